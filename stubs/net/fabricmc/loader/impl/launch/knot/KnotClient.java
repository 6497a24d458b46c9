/*
 * Fabric Loader's Knot discovers mods, builds the class path and starts the game; this stub reads
 * one fabric.mod.json from the parent loader and transforms only classes under net.minecraft. or
 * nico.
 */
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.*;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;

import net.fabricmc.api.ClientModInitializer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/** Stand-in for Fabric Loader's Knot launcher: Mixin applies the mixins in its class loader. */
public class KnotClient {
	private static final ClassLoader PARENT = KnotClient.class.getClassLoader();
	private static IMixinTransformer transformer;

	private static final ClassLoader LOADER = new ClassLoader(PARENT) {
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			if (!name.startsWith("net.minecraft.") && !name.startsWith("nico.")) {
				return super.loadClass(name, resolve);
			}
			Class<?> loaded = findLoadedClass(name);
			if (loaded == null) {
				byte[] bytes = transformer.transformClassBytes(name, name, classBytes(name));
				loaded = defineClass(name, bytes, 0, bytes.length);
			}
			return loaded;
		}
	};

	/**
	 * Fabric Loader's KnotClient.main hands its arguments to Knot to start the game; here the
	 * first argument names a class whose main gets the remaining arguments.
	 */
	public static void main(String[] args) throws Exception {
		launch().loadClass(args[0]).getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
	}

	/** Sets up Mixin and the mod once; returns the loader that applies the mixins. */
	public static synchronized ClassLoader launch() throws Exception {
		if (transformer != null) {
			return LOADER;
		}
		System.setProperty("mixin.service", Service.class.getName());
		MixinBootstrap.init();
		MixinExtrasBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(Side.CLIENT);
		JsonObject mod = JsonParser.parseReader(new InputStreamReader(PARENT.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
		mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, Phase.INIT);
		gotoPhase.invoke(null, Phase.DEFAULT);
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
			((ClientModInitializer) LOADER.loadClass(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
		return LOADER;
	}

	private static byte[] classBytes(String name) throws ClassNotFoundException {
		try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in.readAllBytes();
		} catch (Exception e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
		private final Map<IPropertyKey, Object> properties = new HashMap<>();

		private record Key(String name) implements IPropertyKey {}

		public void offer(IMixinInternal internal) {
			if (internal instanceof IMixinTransformerFactory factory) {
				transformer = factory.createTransformer();
			}
			super.offer(internal);
		}

		public String getName() {return "Knot";}
		public boolean isValid() {return true;}
		public IClassProvider getClassProvider() {return this;}
		public IClassBytecodeProvider getBytecodeProvider() {return this;}
		public ITransformerProvider getTransformerProvider() {return null;}
		public IClassTracker getClassTracker() {return null;}
		public IMixinAuditTrail getAuditTrail() {return null;}
		public Collection<String> getPlatformAgents() {return List.of();}
		public IContainerHandle getPrimaryContainer() {return new ContainerHandleVirtual(getName());}
		public InputStream getResourceAsStream(String name) {return PARENT.getResourceAsStream(name);}

		public URL[] getClassPath() {return new URL[0];}
		public Class<?> findClass(String name) throws ClassNotFoundException {return findClass(name, true);}
		public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {return Class.forName(name, initialize, LOADER);}
		public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {return findClass(name, initialize);}

		public ClassNode getClassNode(String name) throws ClassNotFoundException {return getClassNode(name, true);}
		public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {return getClassNode(name, runTransformers, ClassReader.EXPAND_FRAMES);}
		public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws ClassNotFoundException {
			ClassNode node = new ClassNode();
			new ClassReader(classBytes(name)).accept(node, flags);
			return node;
		}

		public IPropertyKey resolveKey(String name) {return new Key(name);}
		public <T> T getProperty(IPropertyKey key) {return getProperty(key, null);}
		public void setProperty(IPropertyKey key, Object value) {properties.put(key, value);}
		public <T> T getProperty(IPropertyKey key, T defaultValue) {return (T) properties.getOrDefault(key, defaultValue);}
		public String getPropertyString(IPropertyKey key, String defaultValue) {return Objects.toString(properties.getOrDefault(key, defaultValue), null);}
	}
}
