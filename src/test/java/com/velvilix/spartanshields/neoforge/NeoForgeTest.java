/*
 * Boots the game with the NeoForge loader once for the class, so it runs all the shared tests, and
 * adds checks that depend on NeoForge. One checks that the vanilla combat tab lists the mod's
 * shields. Two run an in-game check scene in a JVM of its own, keep only the printed FAIL and DONE
 * lines and judge the scene by its final summary line.
 */
package com.velvilix.spartanshields.neoforge;

import static org.junit.jupiter.api.Assertions.*;

import com.velvilix.spartanshields.LoaderTestBase;
import com.velvilix.spartanshields.init.ModItems;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTabs;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NeoForgeTest extends LoaderTestBase
{
	@BeforeAll
	static void start() throws Exception
	{
		boot("neoforge");
	}

	@Test
	void combatTabListsTheShields()
	{
		assertTrue(tab(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(CreativeModeTabs.COMBAT.identifier())).contains(ModItems.IRON_TOWER_SHIELD.get()));
	}

	/** The scene's lines FAIL and DONE, run in a JVM of its own as the README's run command does. */
	private static List<String> scene(String property) throws Exception
	{
		List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java"));
		command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments().stream().filter(a -> a.startsWith("-javaagent")).toList());
		// Same Java, the parent's -javaagent flags and the same class path, then Game's main with
		// the neoforge loader; a bare -D flag picks the scene.
		command.addAll(List.of("-D" + property, "-cp", System.getProperty("java.class.path"), "standin.Game", "neoforge"));
		// Error output is merged into the stream that is read, so the child cannot stall on a
		// full, unread error pipe.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		// Reads the output to its end before waitFor, so the exit code is taken only once the
		// child has closed its output.
		List<String> lines = new BufferedReader(new InputStreamReader(process.getInputStream())).lines().filter(l -> l.contains("FAIL") || l.contains("DONE")).toList();
		// A non-zero exit fails the test even when the lines look right.
		assertEquals(0, process.waitFor());
		return lines;
	}

	@Test
	void devSceneRunsWithNoFailedCheck() throws Exception
	{
		List<String> lines = scene("spartanshields.scene");
		// The last matching line must be the DONE summary with no failed checks.
		assertTrue(lines.get(lines.size() - 1).endsWith("DONE, failed checks: 0"), lines.toString());
	}

	@Test
	void stressSceneFailsOnlyWhereItNeedsMobAi() throws Exception
	{
		List<String> lines = scene("spartanshields.stress");
		assertTrue(lines.get(lines.size() - 1).endsWith("DONE, failed checks: 2"), lines.toString());
		// Exactly two checks may fail, and each failed line must name one of the two checks that
		// need a mob's AI.
		assertTrue(lines.stream().filter(l -> l.contains("FAIL")).allMatch(l -> l.contains("real attacker") || l.contains("many hits blocked")), lines.toString());
	}
}
