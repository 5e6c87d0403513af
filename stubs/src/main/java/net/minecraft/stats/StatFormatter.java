// Stand-in for Minecraft.
package net.minecraft.stats;

import java.text.*;
import java.util.*;

public interface StatFormatter {
	StatFormatter DEFAULT = NumberFormat.getIntegerInstance(Locale.US)::format;

	String format(int value);
}
