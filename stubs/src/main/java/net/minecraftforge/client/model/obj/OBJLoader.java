// Stand-in for Forge 14.23 (the host, not rebuilt): the OBJ model loader, which keeps the resource domains
// whose OBJ models it may load.
package net.minecraftforge.client.model.obj;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public enum OBJLoader {
	INSTANCE;

	public final Set<String> enabledDomains = new LinkedHashSet<>();

	public void addDomain(String domain) {
		this.enabledDomains.add(domain.toLowerCase(Locale.ROOT));
		System.out.println("OBJLoader: Domain " + domain.toLowerCase(Locale.ROOT) + " has been added.");
	}
}
