// Minecraft stand-in, with Forge's capabilities.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
    private final Item item;
    private final List<ICapabilityProvider> capabilities;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
        AttachCapabilitiesEvent<ItemStack> event = new AttachCapabilitiesEvent<>(ItemStack.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = List.copyOf(event.getCapabilities().values());
    }

    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        for (ICapabilityProvider provider : capabilities) {
            LazyOptional<T> found = provider.getCapability(capability, null);
            if (found.isPresent()) { return found; }
        }
        return LazyOptional.empty();
    }

    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public boolean m_150930_(Item item) { return m_41720_() == item; }
    public boolean m_41619_() { return item == Items.f_41852_ || count <= 0; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41774_(int amount) { count -= amount; }

    public ItemStack m_41620_(int amount) {
        ItemStack split = m_41777_();
        split.count = Math.min(amount, count);
        m_41774_(split.count);
        return split;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) { return f_41583_; }
        ItemStack copy = new ItemStack(item, count);
        // The copy shares this stack's tag object, so a change to one shows in the other, while
        // Minecraft's copy gets its own copy of the tag.
        copy.tag = tag;
        return copy;
    }

    public boolean m_41782_() { return !m_41619_() && tag != null; }
    public CompoundTag m_41783_() { return tag; }

    public CompoundTag m_41784_() {
        if (tag == null) { tag = new CompoundTag(); }
        return tag;
    }

    public void m_41663_(Enchantment enchantment, int level) {
        CompoundTag enchantments = m_41784_().m_128469_("Enchantments");
        // Enchantments are stored as a compound from id to level, not as Minecraft's list of
        // compounds each holding an id and lvl.
        enchantments.m_128405_(enchantment.id, level);
        tag.m_128365_("Enchantments", enchantments);
    }

    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
        out.m_128405_("Count", count);
        if (tag != null) { out.m_128365_("tag", tag); }
        return out;
    }

    public static ItemStack m_41712_(CompoundTag in) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id")));
        if (item == null) { return f_41583_; }
        ItemStack stack = new ItemStack(item, in.m_128451_("Count"));
        if (in.m_128441_("tag")) { stack.tag = in.m_128469_("tag"); }
        return stack;
    }

    public String toString() { return count + " " + item; }
}
