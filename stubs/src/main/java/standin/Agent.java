// Stand-in launch: a java agent that applies the mod's mixin configs.
package standin;

import com.google.gson.*;
import com.llamalad7.mixinextras.*;
import java.io.*;
import java.lang.instrument.*;
import java.net.*;
import java.nio.charset.*;
import java.security.*;
import java.util.*;
import java.util.regex.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;

public class Agent {
	private static final String LIBRARIES = "(java|javax|jdk|sun|com/sun|org/spongepowered|com/llamalad7|org/objectweb|com/google|org/slf4j|org/joml|net/jodah|org/apache|net/neoforged/bus|org/junit|org/opentest4j)/.*";

	public static void premain(String args, Instrumentation inst) throws Exception {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory"); // the bus logs through log4j-api alone
		MixinBootstrap.init();
		configs().forEach(Mixins::addConfiguration);
		// Always the client side here, whatever side a real launch runs on.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		var transformer = (IMixinTransformer) MixinService.factory.createTransformer();
		MixinExtrasBootstrap.init();
		inst.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> cls, ProtectionDomain pd, byte[] bytes) {
				if (loader == null || name == null || cls != null || name.matches(LIBRARIES)) return null;
				try {
					byte[] out = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
					if (out != bytes) return out;
				} catch (Throwable t) {
					t.printStackTrace();
				}
				return null;
			}
		});
	}

	private static Set<String> configs() throws Exception {
		Set<String> out = new LinkedHashSet<>();
		for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
			var mixins = JsonParser.parseString(read(url)).getAsJsonObject().get("mixins");
			// Each entry must be a plain string here; Fabric Loader also accepts objects with
			// config and environment, which fail at getAsString.
			if (mixins != null) mixins.getAsJsonArray().forEach(e -> out.add(e.getAsString()));
		}
		for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml")))
			Pattern.compile("\\[\\[mixins]]\\s*config\\s*=\\s*\"([^\"]+)\"").matcher(read(url)).results().forEach(m -> out.add(m.group(1)));
		return out;
	}

	static String read(URL url) throws Exception {
		try (InputStream in = url.openStream()) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
	}
}
