// Stand-in launch: Mixin's global properties, kept in a map.
package standin;

import java.util.*;
import org.spongepowered.asm.service.*;

public class GlobalProperties implements IGlobalPropertyService {
	private record Key(String name) implements IPropertyKey {}

	private final Map<IPropertyKey, Object> map = new HashMap<>();

	public IPropertyKey resolveKey(String name) { return new Key(name); }
	public <T> T getProperty(IPropertyKey key) { return (T) map.get(key); }
	public void setProperty(IPropertyKey key, Object value) { map.put(key, value); }
	public <T> T getProperty(IPropertyKey key, T def) { return (T) map.getOrDefault(key, def); }
	public String getPropertyString(IPropertyKey key, String def) { return Objects.toString(map.get(key), def); }
}
