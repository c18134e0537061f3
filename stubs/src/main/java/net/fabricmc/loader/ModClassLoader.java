// Stand-in for Fabric Loader: the system class loader that weaves the mods' mixins into the game's classes and starts the mods.
package net.fabricmc.loader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class ModClassLoader extends ClassLoader {
    private static final List<String> ENTRYPOINTS = new ArrayList<>();
    private IMixinTransformer transformer;

    public ModClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.startsWith("net.minecraft.") && !name.startsWith("gay.nyako.")) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) {
                return loaded;
            }
            try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                if (in == null) {
                    throw new ClassNotFoundException(name);
                }
                if (transformer == null) {
                    start();
                }
                byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException | ReflectiveOperationException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }

    private void start() throws IOException, ReflectiveOperationException {
        MixinBootstrap.init();
        // Entries of mixins and main must be plain strings, and a file lacking either array
        // throws; Fabric Loader also accepts object entries and treats a missing list as empty.
        for (URL url : Collections.list(getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = new JsonParser().parse(reader).getAsJsonObject();
                mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
                // Only main entrypoints are gathered; Fabric Loader also runs client or server
                // ones for its environment.
                mod.getAsJsonObject("entrypoints").getAsJsonArray("main").forEach(entrypoint -> ENTRYPOINTS.add(entrypoint.getAsString()));
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        transformer = ((ModMixinService) MixinService.getService()).createTransformer();
    }

    public static List<ModInitializer> startMods() throws ReflectiveOperationException {
        List<ModInitializer> mods = new ArrayList<>();
        for (String entrypoint : ENTRYPOINTS) {
            ModInitializer mod = (ModInitializer) Class.forName(entrypoint, true, getSystemClassLoader()).getDeclaredConstructor().newInstance();
            mod.onInitialize();
            mods.add(mod);
        }
        return mods;
    }
}
