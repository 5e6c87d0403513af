// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import java.io.*;
import net.minecraft.resources.*;

public interface ResourceManager {
	default InputStream open(Identifier id) throws IOException {
		String path = "assets/" + id.getNamespace() + "/" + id.getPath();
		InputStream in = ResourceManager.class.getClassLoader().getResourceAsStream(path);
		// Looks only on the classpath under assets/, unlike Minecraft, which searches the loaded
		// resource packs.
		if (in == null) throw new FileNotFoundException(path);
		return in;
	}
}
