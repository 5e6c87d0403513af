// Stand-in for FML/NeoForge: finds the @Mod and @EventBusSubscriber classes, fires the mod bus events, posts game events.
package standin;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.net.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.*;
import net.neoforged.fml.event.*;
import net.neoforged.fml.event.config.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.conditions.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.network.event.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.registries.*;
import org.objectweb.asm.*;

final class Neo implements Loader {
	private final IEventBus modBus = BusBuilder.builder().build();

	@Override
	public String name() { return "neoforge"; }

	void start() throws Exception {
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Agent.read(ClassLoader.getSystemResource("META-INF/neoforge.mods.toml")));
		id.find();
		Game.modId = id.group(1);
		ModContainer container = new ModContainer(Game.modId);
		List<Class<?>> mods = new ArrayList<>(), subscribers = new ArrayList<>();
		scan(mods, subscribers);
		mods.sort(Comparator.comparingInt(c -> c.getAnnotation(Mod.class).dist().length));
		for (Class<?> c : mods)
			if (ours(c.getAnnotation(Mod.class).dist()))
				construct(c, container);
		for (Class<?> c : subscribers)
			if (ours(c.getAnnotation(EventBusSubscriber.class).value()))
				for (Method m : c.getDeclaredMethods())
					if (m.isAnnotationPresent(SubscribeEvent.class))
						(IModBusEvent.class.isAssignableFrom(m.getParameterTypes()[0]) ? modBus : NeoForge.EVENT_BUS).register(m);
		for (Map.Entry<Path, net.neoforged.neoforge.common.ModConfigSpec> config : container.configs.entrySet())
			if (Files.exists(config.getKey()))
				config.getValue().load(config.getKey());
		modBus.post(new ModConfigEvent.Loading());
		NeoForgeRegistries.CONDITION_SERIALIZERS.getClass(); // NeoForge's registries join the root registry before the registration events
		for (Registry<?> registry : BuiltInRegistries.REGISTRY)
			modBus.post(new RegisterEvent(registry));
		for (Event event : new Event[] {new RegisterCapabilitiesEvent(), new RegisterPayloadHandlersEvent(), new RegisterKeyMappingsEvent(),
				new EntityRenderersEvent.RegisterLayerDefinitions(), new RegisterConditionalItemModelPropertyEvent(), new RegisterSpecialModelRendererEvent()})
			modBus.post(event);
	}

	private static boolean ours(Dist[] dists) { return dists.length == 0 || List.of(dists).contains(Dist.CLIENT); }

	private void construct(Class<?> c, ModContainer container) throws Exception {
		Constructor<?> constructor = c.getConstructors()[0];
		Class<?>[] types = constructor.getParameterTypes();
		Object[] args = new Object[types.length];
		for (int i = 0; i < types.length; i++)
			args[i] = types[i] == IEventBus.class ? modBus : types[i] == ModContainer.class ? container : Dist.CLIENT;
		constructor.newInstance(args);
	}

	private static void scan(List<Class<?>> mods, List<Class<?>> subscribers) throws Exception {
		for (URL root : Collections.list(ClassLoader.getSystemResources("")))
			if (root.getProtocol().equals("file"))
				for (Path file : Files.walk(Path.of(root.toURI())).filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
					List<String> found = new ArrayList<>();
					ClassReader reader = new ClassReader(Files.readAllBytes(file));
					reader.accept(new ClassVisitor(Opcodes.ASM9) {
						@Override
						public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
							found.add(desc);
							return null;
						}
					}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
					if (found.contains("Lnet/neoforged/fml/common/Mod;"))
						mods.add(Class.forName(reader.getClassName().replace('/', '.')));
					if (found.contains("Lnet/neoforged/fml/common/EventBusSubscriber;"))
						subscribers.add(Class.forName(reader.getClassName().replace('/', '.')));
				}
	}

	@Override
	public boolean itemExtensions() { return true; }

	@Override
	public void clientTick(Minecraft mc, boolean post) { NeoForge.EVENT_BUS.post(post ? new ClientTickEvent.Post() : new ClientTickEvent.Pre()); }

	@Override
	public void input(int key, boolean mouse) { NeoForge.EVENT_BUS.post(mouse ? new InputEvent.MouseButton.Post() : new InputEvent.Key()); }

	@Override
	public void tooltip(ItemStack stack, Item.TooltipContext ctx, TooltipFlag flag, List<Component> lines) {
		NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
	}

	@Override
	public void shieldBlock(LivingEntity entity, DamageSource source, float amount, boolean blocked) {
		NeoForge.EVENT_BUS.post(new LivingShieldBlockEvent(entity, source, blocked));
	}

	@Override
	public void creativeTabContents(ResourceKey<CreativeModeTab> key, CreativeModeTab.Output out) {
		modBus.post(new BuildCreativeModeTabContentsEvent(key, out));
	}

	@Override
	public boolean loadCondition(JsonObject json) {
		return !json.has("neoforge:conditions") || Game.all(json.getAsJsonArray("neoforge:conditions"), e -> test(e.getAsJsonObject()));
	}

	private static boolean test(JsonObject c) {
		return switch (c.get("type").getAsString()) {
			case "neoforge:true" -> true;
			case "neoforge:false" -> false;
			case "neoforge:mod_loaded" -> Game.isModLoaded(c.get("modid").getAsString());
			case "neoforge:not" -> !test(c.getAsJsonObject("value"));
			case "neoforge:and" -> Game.all(c.getAsJsonArray("values"), e -> test(e.getAsJsonObject()));
			case "neoforge:or" -> !Game.all(c.getAsJsonArray("values"), e -> !test(e.getAsJsonObject()));
			default -> condition(NeoForgeRegistries.CONDITION_SERIALIZERS.getValue(Identifier.parse(c.get("type").getAsString())), c);
		};
	}

	private static boolean condition(MapCodec<? extends ICondition> codec, JsonObject c) {
		return codec.decode(JsonOps.INSTANCE, c).getOrThrow().test(new ICondition.IContext() {
			@Override
			public <T> boolean isTagLoaded(net.minecraft.tags.TagKey<T> key) {
				Registry<?> registry = BuiltInRegistries.REGISTRY.getValue(key.registry().identifier());
				return registry != null && Game.populated(registry, key.location());
			}
		});
	}
}
