// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): a number of one item.
package net.minecraft.item;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null, 0);
	private final Item field_151002_e;
	private final int field_77994_a;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this(item, count, 0);
	}

	/**
	 * Drops meta, which Minecraft keeps as the stack's damage value.
	 */
	public ItemStack(Item item, int count, int meta) {
		this.field_151002_e = item;
		this.field_77994_a = count;
	}

	public Item func_77973_b() {
		return this.field_151002_e;
	}

	public int func_190916_E() {
		return this.field_77994_a;
	}

	@Override
	public String toString() {
		return this.field_77994_a + " x " + this.field_151002_e;
	}
}
