// Stand-in for Minecraft's StatFormatter: how a stat's count is shown.
package net.minecraft.stats;

import java.text.NumberFormat;
import java.util.Locale;

public interface StatFormatter {
	StatFormatter DEFAULT = NumberFormat.getIntegerInstance(Locale.US)::format;

	String format(int value);
}
