/*
 * Checks which sibling entity classes the brute mobs and burnt_drines pass to their AI tasks, and
 * that rosanye_drinette's model poses its sword with its right arm; each test starts after
 * Game.reset.
 */
package welverio.drinescraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;

import welverio.drinescraft.entity.EntityMiniAleinaldo;
import welverio.drinescraft.entity.EntityNightmareSkar;
import welverio.drinescraft.entity.EntityRosanyeDrinette;
import welverio.drinescraft.entity.EntitySkarZepanceta;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class SiblingsTest {
	@Before
	public void reset() {
		Game.reset();
	}

	private static Object argument(String mob, boolean targets, int priority) {
		EntityLiving living = (EntityLiving) Game.summon(mob);
		// field_70715_bh is the target task list and field_70714_bg the ordinary one, as the
		// console labels them when it prints a summoned mob.
		return Game.task(targets ? living.field_70715_bh : living.field_70714_bg, priority).arguments.get(0);
	}

	@Test
	public void taskListsAndTheSwordFollowTheirSiblings() throws ReflectiveOperationException {
		for (String brute : new String[]{"brute_aleinaldo", "brute_drinette", "brute_skar", "brute_drines"}) {
			assertEquals(brute, EntityNightmareSkar.EntityCustom.class, argument(brute, true, 24));
			assertEquals(brute, EntityMiniAleinaldo.EntityCustom.class, argument(brute, false, 44));
		}
		assertEquals(EntitySkarZepanceta.EntityCustom.class, argument("burnt_drines", false, 15));
		Entity rosanye = Game.summon("rosanye_drinette");
		ModelBase model = ((RenderLivingBase<?>) Game.GAME.renderManager.func_78713_a(rosanye)).func_177087_b();
		// The angles are read only after this call poses the model, here with limbSwing and
		// limbSwingAmount both at 1.
		model.func_78087_a(1.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0625F, rosanye);
		float sword = part(model, "Sword").field_78795_f;
		// Without this check, an unposed sword and arm would both sit at 0 and the equality below
		// would pass.
		assertNotEquals(0.0F, sword, 0.0F);
		assertEquals(part(model, "RightArm").field_78795_f, sword, 0.0F);
		assertEquals(EntityRosanyeDrinette.ModelBrute_Drinette.class, model.getClass());
	}

	private static ModelRenderer part(ModelBase model, String name) throws ReflectiveOperationException {
		// getDeclaredField finds only fields declared on the model's own class; a missing part
		// throws NoSuchFieldException and fails the test.
		Field field = model.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (ModelRenderer) field.get(model);
	}
}
