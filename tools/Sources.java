// Sources: the source tree that the build compiles.
// Run with the JDK's source launcher:  java tools/Sources.java <not-built.txt> <outDir> <srcRoot>...
//
// Mirrors every .java/.kt file under the source roots into <outDir>, except the files that not-built.txt names
// (one path a line, relative to the project root; blank lines and lines starting with # are skipped).
// Files are copied only when they changed, and files that left the set are removed, so kotlinc and javac see
// exactly the built set.
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class Sources {
    public static void main(String[] args) throws IOException {
        Path list = Path.of(args[0]).toAbsolutePath();
        Path out = Path.of(args[1]).toAbsolutePath();
        Path base = list.getParent();
        Set<String> skip = new HashSet<>();
        if (Files.exists(list)) {
            for (String l : Files.readAllLines(list)) {
                l = l.strip();
                if (!l.isEmpty() && !l.startsWith("#")) skip.add(l);
            }
        }
        Map<Path, Path> wanted = new TreeMap<>(); // relative path in out -> source file
        int left = 0;
        for (int i = 2; i < args.length; i++) {
            Path root = Path.of(args[i]).toAbsolutePath();
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path f : s.filter(Files::isRegularFile).filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt")).toList()) {
                    if (skip.contains(base.relativize(f).toString())) { left++; continue; }
                    Path rel = root.relativize(f);
                    Path old = wanted.put(rel, f);
                    if (old != null) throw new IllegalStateException("two source roots hold " + rel + ": " + old + " and " + f);
                }
            }
        }
        Files.createDirectories(out);
        try (Stream<Path> s = Files.walk(out)) {
            for (Path f : s.filter(Files::isRegularFile).toList()) if (!wanted.containsKey(out.relativize(f))) Files.delete(f);
        }
        int copied = 0;
        for (var e : wanted.entrySet()) {
            Path t = out.resolve(e.getKey());
            if (Files.exists(t) && Files.size(t) == Files.size(e.getValue()) && Files.getLastModifiedTime(t).equals(Files.getLastModifiedTime(e.getValue()))) continue;
            Files.createDirectories(t.getParent());
            Files.copy(e.getValue(), t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            copied++;
        }
        System.out.println("[sources] " + wanted.size() + " files built (" + copied + " updated), " + left + " left out by " + base.relativize(list));
    }
}
