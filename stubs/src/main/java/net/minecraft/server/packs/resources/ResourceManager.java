// Stand-in for Minecraft's ResourceManager: resources are read from the class path (assets/<namespace>/<path>).
package net.minecraft.server.packs.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import net.minecraft.resources.Identifier;

public interface ResourceManager {
	default InputStream open(Identifier id) throws IOException {
		String path = "assets/" + id.getNamespace() + "/" + id.getPath();
		InputStream in = ResourceManager.class.getClassLoader().getResourceAsStream(path);
		if (in == null) throw new FileNotFoundException(path);
		return in;
	}
}
