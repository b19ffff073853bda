// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): an AI task. Nothing runs it; it keeps the
// arguments it was built with (all but the mob that owns it) so that they can be read.
package net.minecraft.entity.ai;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class EntityAIBase {
	public final List<Object> arguments;

	protected EntityAIBase(Object... arguments) {
		this.arguments = Collections.unmodifiableList(Arrays.asList(arguments));
	}
}
