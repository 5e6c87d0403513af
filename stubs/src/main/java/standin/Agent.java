// Stand-in launch: a java agent that applies the mod's mixin configs with Mixin and MixinExtras.
package standin;

import com.google.gson.*;
import com.llamalad7.mixinextras.*;
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.*;
import java.security.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.transformer.*;
import java.lang.instrument.*;
import java.util.*;
import java.util.regex.*;
import org.spongepowered.asm.mixin.*;

public final class Agent {
	private static final String[] LIBRARIES = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "com/llamalad7/",
			"org/objectweb/", "com/google/", "org/slf4j/", "org/joml/", "net/jodah/", "org/apache/", "net/neoforged/bus/", "org/junit/", "org/opentest4j/"};

	public static void premain(String args, Instrumentation inst) throws Exception {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory"); // the bus logs through log4j-api alone
		MixinBootstrap.init();
		for (String config : configs())
			Mixins.addConfiguration(config);
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = (IMixinTransformer) MixinService.factory.createTransformer();
		MixinExtrasBootstrap.init();
		inst.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> cls, ProtectionDomain pd, byte[] bytes) {
				if (loader == null || name == null || cls != null)
					return null;
				for (String lib : LIBRARIES)
					if (name.startsWith(lib))
						return null;
				try {
					byte[] out = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
					return out == bytes ? null : out;
				} catch (Throwable t) {
					t.printStackTrace();
					return null;
				}
			}
		});
	}

	private static Set<String> configs() throws Exception {
		Set<String> out = new LinkedHashSet<>();
		for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
			JsonElement mixins = JsonParser.parseString(read(url)).getAsJsonObject().get("mixins");
			if (mixins != null)
				for (JsonElement e : mixins.getAsJsonArray())
					out.add(e.isJsonObject() ? e.getAsJsonObject().get("config").getAsString() : e.getAsString());
		}
		for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
			Matcher m = Pattern.compile("\\[\\[mixins]]\\s*config\\s*=\\s*\"([^\"]+)\"").matcher(read(url));
			while (m.find())
				out.add(m.group(1));
		}
		return out;
	}

	static String read(URL url) throws Exception {
		try (InputStream in = url.openStream()) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
	}
}
