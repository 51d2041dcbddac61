// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import net.minecraft.entity.*;

public class EntityPlayer extends EntityLivingBase {
}
