// Stand-in for the Mixin loader: a Java agent adding each mixin's interfaces and methods to its target as the target loads.
package loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

public final class MixinAgent {
    private static final String MIXIN = "Lorg/spongepowered/asm/mixin/Mixin;", SHADOW = "Lorg/spongepowered/asm/mixin/Shadow;";

    /** The argument names the mixin configs, comma-separated, as the jar manifest's MixinConfigs does. */
    public static void premain(String configs, Instrumentation inst) throws IOException {
        Map<String, List<ClassNode>> byTarget = new HashMap<>();
        for (String config : configs.split(",")) {
            JsonObject json = JsonParser.parseReader(new InputStreamReader(resource(config))).getAsJsonObject();
            // Reads the "mixins" and "client" lists and ignores "server", so client mixins apply
            // on any side; Mixin itself applies "client" only on the client and "server" only on
            // the server.
            for (String side : new String[] { "mixins", "client" }) {
                if (!json.has(side)) continue;
                for (JsonElement name : json.getAsJsonArray(side)) {
                    ClassNode mixin = new ClassNode();
                    new ClassReader(resource((json.get("package").getAsString() + "." + name.getAsString()).replace('.', '/') + ".class")).accept(mixin, 0);
                    for (String target : targets(mixin)) byTarget.computeIfAbsent(target, k -> new ArrayList<>()).add(mixin);
                }
            }
        }
        inst.addTransformer(new ClassFileTransformer() {
            @Override public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                return byTarget.containsKey(name) ? apply(bytes, byTarget.get(name)) : null;
            }
        });
    }

    private static InputStream resource(String name) {
        return Objects.requireNonNull(ClassLoader.getSystemResourceAsStream(name), name);
    }

    private static List<String> targets(ClassNode mixin) {
        List<String> targets = new ArrayList<>();
        for (AnnotationNode a : annotations(mixin.visibleAnnotations, mixin.invisibleAnnotations, MIXIN))
                for (int i = 0; i < a.values.size(); i += 2)
                    if (a.values.get(i).equals("value")) for (Object t : (List<?>) a.values.get(i + 1)) targets.add(((Type) t).getInternalName());
        return targets;
    }

    private static List<AnnotationNode> annotations(List<AnnotationNode> visible, List<AnnotationNode> invisible, String desc) {
        return Stream.of(visible, invisible).filter(l -> l != null).flatMap(List::stream).filter(a -> a.desc.equals(desc)).toList();
    }

    private static byte[] apply(byte[] bytes, List<ClassNode> mixins) {
        ClassNode target = new ClassNode();
        new ClassReader(bytes).accept(target, 0);
        for (ClassNode mixin : mixins) {
            ClassNode mapped = new ClassNode();
            mixin.accept(new ClassRemapper(mapped, new SimpleRemapper(mixin.name, target.name)));
            for (String itf : mapped.interfaces) if (!target.interfaces.contains(itf)) target.interfaces.add(itf);
            // Copies only interfaces and methods that are concrete, not constructors and not
            // @Shadow; real Mixin also merges fields and initializers and runs injectors such as
            // @Inject, which here land as plain methods.
            for (MethodNode m : mapped.methods)
                if (!m.name.equals("<init>") && (m.access & Opcodes.ACC_ABSTRACT) == 0 && annotations(m.visibleAnnotations, m.invisibleAnnotations, SHADOW).isEmpty())
                    target.methods.add(m);
        }
        ClassWriter writer = new ClassWriter(0);
        target.accept(writer);
        return writer.toByteArray();
    }
}
