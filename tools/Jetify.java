// Jetify: runs the AARs that are compiled against the old support library (android.support.*) through Jetifier, as
// an Android build does, so that their classes name androidx (and material) types that are on the class path.
// Run with the JDK's source launcher and Jetifier's jars:
//     java -cp '<dir with jetifier-processor and its dependencies>/*' tools/Jetify.java <outDir> <aarList>...
// Rewrites each <aarList> (what maven-dependency-plugin:build-classpath writes) in place: an AAR whose classes.jar
// names classes of the old support library's packages is replaced by its jetified copy in <outDir>; the others stay as they are.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

public class Jetify {
    public static void main(String[] args) throws Exception {
        Path out = Path.of(args[0]);
        Files.createDirectories(out);
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null);
        for (int i = 1; i < args.length; i++) {
            Path list = Path.of(args[i]);
            String[] aars = Files.readString(list).trim().split(File.pathSeparator);
            for (int j = 0; j < aars.length; j++) {
                Path aar = Path.of(aars[j].trim());
                if (!aars[j].endsWith(".aar") || !namesSupportLibrary(aar)) continue;
                Path to = out.resolve(aar.getFileName());
                if (!Files.exists(to) || Files.getLastModifiedTime(to).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                    processor.transform(Set.of(new FileMapping(aar.toFile(), to.toFile())), true);
                    System.out.println("[jetify] " + aar.getFileName() + " -> " + to);
                }
                aars[j] = to.toString();
            }
            Files.writeString(list, String.join(File.pathSeparator, aars));
        }
    }

    // packages that only the old support library has (androidx keeps a few android/support/ names of its own, e.g.
    // android/support/v4/media/, which are not to be rewritten)
    static final List<String> SUPPORT_PACKAGES = List.of("android/support/annotation/", "android/support/design/",
            "android/support/v4/content/", "android/support/v4/view/", "android/support/v4/widget/", "android/support/v7/");

    static boolean namesSupportLibrary(Path aar) throws IOException {
        try (ZipFile z = new ZipFile(aar.toFile())) {
            ZipEntry classes = z.getEntry("classes.jar");
            if (classes == null) return false;
            try (ZipInputStream jar = new ZipInputStream(z.getInputStream(classes))) {
                for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
                    if (!e.getName().endsWith(".class")) continue;
                    String text = new String(jar.readAllBytes(), StandardCharsets.ISO_8859_1);
                    for (String p : SUPPORT_PACKAGES) if (text.contains(p)) return true;
                }
            }
        }
        return false;
    }
}
