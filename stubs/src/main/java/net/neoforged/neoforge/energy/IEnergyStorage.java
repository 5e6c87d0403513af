// Stand-in for NeoForge.
package net.neoforged.neoforge.energy;

/**
 * Lacks NeoForge's extractEnergy, canExtract and canReceive.
 */
public interface IEnergyStorage {
	int receiveEnergy(int toReceive, boolean simulate);
	int getEnergyStored();
	int getMaxEnergyStored();
}
