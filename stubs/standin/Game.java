// Stand-in for the game: applies sbuue.mixins.json with the real Mixin, starts sbuue and registers blades.
package standin;

import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.*;
import com.lormetia.sbuue.Sbuue;
import com.lormetia.sbuue.event.BladeBreakEvent;
import mods.flammpfeil.slashblade.capability.slashblade.BladeState;
import mods.flammpfeil.slashblade.event.SlashBladeRegistryEvent;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Game extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    static { // before a class that a mixin targets loads
        MixinBootstrap.init();
        Mixins.addConfiguration("sbuue.mixins.json");
        IMixinTransformer mixins = ((Game) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        mixins.transformClassBytes("standin.Game", "standin.Game", null); // selects them, with no agent on yet
        // Mixins are applied by a Java agent here, not by NeoForge's launcher.
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
                try {
                    return mixins.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable e) {
                    e.printStackTrace(); // the JVM would drop it silently
                    throw e;
                }
            }
        });
    }

    public static ModContainer start(Path gameDir) {
        ModContainer mod = new ModContainer(gameDir, BusBuilder.builder().build());
        // NeoForge's loader constructs mod classes itself; here Sbuue is built directly, with a
        // fresh bus on every call.
        new Sbuue(mod);
        mod.eventBus().register(BladeBreakEvent.class);
        return mod;
    }

    /** Registers a blade, baseAttack:refine[:broken], and reports on it. */
    public static String registerBlade(ModContainer mod, String blade) {
        String[] values = blade.split(":");
        BladeState state = new BladeState();
        state.baseAttackModifier = Float.parseFloat(values[0]);
        state.refine = Integer.parseInt(values[1]);
        state.broken = values.length > 2;
        ItemStack stack = new ItemStack();
        stack.attachment = state;
        mod.eventBus().post(new SlashBladeRegistryEvent.Post(stack));
        String out = blade + ": base attack " + state.getBaseAttackModifier();
        // A new item with fixed tier bonus 0, damage 4 and speed -2.5 is built for each report,
        // where the game registers each blade item once.
        for (var e : new ItemSlashBlade(() -> 0, 4, -2.5F, null).getDefaultAttributeModifiers(stack).modifiers()) {
            out += ", " + e.attribute() + " " + e.modifier().amount() + " " + e.slot();
        }
        return out;
    }

    public static void main(String[] args) {
        ModContainer mod = start(Path.of("run"));
        for (String blade : args) System.out.println(registerBlade(mod, blade));
    }

    public void wire(Phase phase, IConsumer<Phase> toPhase) { toPhase.accept(Phase.DEFAULT); }
    protected ILogger createLogger(String name) { return new LoggerAdapterJava(name); }
    public String getName() { return "StandIn"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return getClass().getClassLoader().getResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }

    record Key(String name) implements IPropertyKey {}
}
