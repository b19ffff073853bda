// Stand-in for Forge 14.23 (the host, not rebuilt): marks code that exists on one side only. The launcher
// runs the client side (single player), where nothing is stripped.
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Any target allowed, unlike Forge's restricted one.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
	Side value();
}
