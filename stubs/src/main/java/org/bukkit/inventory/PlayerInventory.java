// Stand-in for the Bukkit API, which no registry we reach serves: only the helmet slot, which SOS
// uses.
package org.bukkit.inventory;

public class PlayerInventory {
	private ItemStack helmet;

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}
}
