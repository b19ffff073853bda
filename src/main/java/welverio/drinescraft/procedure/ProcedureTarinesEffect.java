/*
 * Gives a living entity a MobEffects.field_76424_c effect of 100 ticks, but only when its
 * field_70173_aa is a multiple of 100.
 */
package welverio.drinescraft.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

public class ProcedureTarinesEffect {
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ProcedureTarinesEffect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The duration of 100 equals the modulus, so one application spans the whole gap to the
		// next multiple: 100 applies, while 150 does not.
		if (entity.field_70173_aa % 100 == 0 && entity instanceof EntityLivingBase) {
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76424_c, 100, 0));
		}
	}
}
