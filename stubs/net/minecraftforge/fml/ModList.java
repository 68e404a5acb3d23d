// Forge stand-in.
package net.minecraftforge.fml;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> modIds = new HashSet<>();
    private ModList() {
        try {
            for (URL url : Collections.list(ModList.class.getClassLoader().getResources("META-INF/mods.toml")))
                try (InputStream in = url.openStream()) {
                    // Any mods.toml on the class path counts here, where Forge counts only the
                    // mods it actually loaded.
                    for (String entry : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\\[\\["))
                        if (entry.startsWith("mods]]")) modIds.add(entry.replaceAll("(?s).*?modId\\s*=\\s*\"([^\"]*)\".*", "$1"));
                }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String modId) { return modIds.contains(modId); }
}
