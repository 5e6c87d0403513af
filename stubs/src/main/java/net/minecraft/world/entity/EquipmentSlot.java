// Stand-in for Minecraft's EquipmentSlot: the hands (no armour is modelled).
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND }
