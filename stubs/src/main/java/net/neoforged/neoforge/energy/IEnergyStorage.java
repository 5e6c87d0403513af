// Stand-in for NeoForge 1.21.1's energy storage, as the older scenes call it.
package net.neoforged.neoforge.energy;

public interface IEnergyStorage {
	int receiveEnergy(int toReceive, boolean simulate);
	int getEnergyStored();
	int getMaxEnergyStored();
}
