// Stand-in for FML/NeoForge: finds the @Mod and @EventBusSubscriber classes, fires the events.
package standin;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.fml.event.config.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.conditions.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;

class Neo implements Loader {
	private final IEventBus modBus = BusBuilder.builder().build();

	public String name() { return "neoforge"; }

	void start() throws Exception {
		var id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Agent.read(ClassLoader.getSystemResource("META-INF/neoforge.mods.toml")));
		id.find();
		ModContainer container = new ModContainer(Game.modId = id.group(1));
		var classes = scan();
		for (Class<?> c : classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).sorted(Comparator.comparingInt(c -> c.getAnnotation(Mod.class).dist().length)).toList())
			if (ours(c.getAnnotation(Mod.class).dist())) {
				var ctor = c.getConstructors()[0];
				// Unlike FML, parameters are filled by type alone, and anything not an IEventBus
				// or ModContainer receives Dist.CLIENT.
				ctor.newInstance(Stream.of(ctor.getParameterTypes()).map(t -> t == IEventBus.class ? modBus : t == ModContainer.class ? container : Dist.CLIENT).toArray());
			}
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(EventBusSubscriber.class) && ours(c.getAnnotation(EventBusSubscriber.class).value()))
				for (Method m : c.getDeclaredMethods())
					if (m.isAnnotationPresent(SubscribeEvent.class))
						(IModBusEvent.class.isAssignableFrom(m.getParameterTypes()[0]) ? modBus : NeoForge.EVENT_BUS).register(m);
		modBus.post(new ModConfigEvent.Loading());
		NeoForgeRegistries.CONDITION_SERIALIZERS.getClass(); // NeoForge's registries join the root registry before the registration events
		for (Registry<?> registry : BuiltInRegistries.REGISTRY)
			modBus.post(new RegisterEvent(registry));
		Stream.of(new RegisterCapabilitiesEvent(), new RegisterPayloadHandlersEvent(), new RegisterKeyMappingsEvent(), new EntityRenderersEvent.RegisterLayerDefinitions(),
				new RegisterConditionalItemModelPropertyEvent(), new RegisterSpecialModelRendererEvent()).forEach(modBus::post);
	}

	/**
	 * Only client-side and side-free classes load; there is no dedicated-server run.
	 */
	private static boolean ours(Dist[] dists) { return dists.length == 0 || List.of(dists).contains(Dist.CLIENT); }

	private static List<Class<?>> scan() throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		for (URL root : Collections.list(ClassLoader.getSystemResources("")))
			if (root.getProtocol().equals("file"))
				for (Path file : Files.walk(Path.of(root.toURI())).filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
					var node = new ClassNode();
					new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
					if (node.visibleAnnotations != null && node.visibleAnnotations.stream().anyMatch(a -> a.desc.matches("Lnet/neoforged/fml/common/(Mod|EventBusSubscriber);")))
						classes.add(Class.forName(node.name.replace('/', '.')));
				}
		return classes;
	}

	public boolean itemExtensions() { return true; }
	public void clientTick(Minecraft mc, boolean post) { NeoForge.EVENT_BUS.post(post ? new ClientTickEvent.Post() : new ClientTickEvent.Pre()); }
	/**
	 * The posted input events carry no key, button or action data; the key and mouse arguments
	 * only choose which event type is sent.
	 */
	public void input(int key, boolean mouse) { NeoForge.EVENT_BUS.post(mouse ? new InputEvent.MouseButton.Post() : new InputEvent.Key()); }
	/**
	 * The tooltip context and flag are ignored; the event gets only the stack and lines.
	 */
	public void tooltip(ItemStack stack, Item.TooltipContext ctx, TooltipFlag flag, List<Component> lines) { NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines)); }
	/**
	 * The amount argument is not passed on, so the event sees no damage figure.
	 */
	public void shieldBlock(LivingEntity entity, DamageSource source, float amount, boolean blocked) { NeoForge.EVENT_BUS.post(new LivingShieldBlockEvent(entity, source, blocked)); }
	public void creativeTabContents(ResourceKey<CreativeModeTab> key, CreativeModeTab.Output out) { modBus.post(new BuildCreativeModeTabContentsEvent(key, out)); }

	public boolean loadCondition(JsonObject json) {
		return !json.has("neoforge:conditions") || Game.all(json.getAsJsonArray("neoforge:conditions"), e -> test(e.getAsJsonObject()));
	}

	private static boolean test(JsonObject c) {
		var type = c.get("type").getAsString();
		return type.equals("neoforge:mod_loaded") ? Game.isModLoaded(c.get("modid").getAsString())
				: NeoForgeRegistries.CONDITION_SERIALIZERS.getValue(Identifier.parse(type)).decode(JsonOps.INSTANCE, c).getOrThrow().test(new ICondition.IContext() {
					public <T> boolean isTagLoaded(TagKey<T> key) {
						var registry = BuiltInRegistries.REGISTRY.getValue(key.registry().identifier());
						return registry != null && populated(registry, key.location());
					}
				});
	}

	private static <T> boolean populated(Registry<T> registry, Identifier tag) {
		return registry.getTag(TagKey.create(registry.key(), tag)).map(set -> set.size() > 0).orElse(false);
	}
}
