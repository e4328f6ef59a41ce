/*
 * Simulates a projectile that flies along its shooter's line of sight, speeds up each tick,
 * explodes on its first accepted hit and then sends out growing rings of colored particles before
 * removing itself. The shooter constructor parses color, explosive flag, speed and radius from
 * strings, places the cube at the shooter's eye and aims it through setThrowableHeading. Each
 * tick, func_70071_h_ casts a ray from the position along the motion vector, prefers the nearest
 * entity over a block hit, hands the result to onImpact, then moves, turns and accelerates the
 * cube. The impacted flag and the ticksAlive and ticksInAir counters are the state shared between
 * these steps that decides when bursts run and when the cube is removed.
 */
package selneren.mods.saintspack;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import selneren.mods.saintspack.network.ParticleCodec;

public class EntitySoundCube extends Entity {

	/**
	 * Tile coordinates default to -1 and are only stored to and read from NBT in this class.
	 */
	private int xTile;
	private int yTile;
	private int zTile;
	/**
	 * Compared each grounded tick with the value func_72805_g returns at the cube's truncated
	 * position; a match keeps the cube grounded.
	 */
	private int inTile;
	private boolean inGround;
	/**
	 * Set once by onImpact; from then on each tick emits a particle burst and counts toward
	 * removal.
	 */
	private boolean impacted;
	public EntityLivingBase shootingEntity;
	/**
	 * Counts post-impact or grounded ticks; the cube is removed when it reaches 9.
	 */
	private int ticksAlive;
	/**
	 * Airborne tick count: gates impacts below 4, shooter hits below 25, the curved trail up to
	 * 26, and removal above 150.
	 */
	private int ticksInAir;
	/**
	 * Added to the motion every tick before the motion factor scales it.
	 */
	public double accelerationX;
	public double accelerationY;
	public double accelerationZ;
	public boolean holes;
	private double lineL;
	private double lineM;
	private double lineN;
	/**
	 * Shooter pitch at launch; the tick method makes it non-negative and uses it to set how far
	 * the two trail particles spread.
	 */
	private float superPitch;
	private float superYaw;
	/**
	 * Text form "r,g,b" that the shooter constructor splits into colors.
	 */
	private String Color;
	/**
	 * Three components sent with every particle; the default matches the default Color string.
	 */
	private Float[] colors;
	/**
	 * Launch speed passed to setThrowableHeading as the length of the motion vector.
	 */
	private float speed;
	private float explosionRadius;

	public EntitySoundCube(World world) {
		super(world);
		this.xTile = -1;
		this.yTile = -1;
		this.zTile = -1;
		this.ticksAlive = 0;
		this.holes = false;
		this.lineL = 0.9D;
		this.lineM = 0.0D;
		this.lineN = 0.0D;
		this.Color = "0.0,191.0,255.0";
		this.colors = new Float[] { 0.0F, 191.0F, 255.0F };
		this.speed = 0.5F;
		this.explosionRadius = 3.5F;
		// The very small size keeps the cube's own box almost a point; entity hits come from the
		// ray test in the tick method instead.
		func_70105_a(0.0001F, 0.0001F);
	}

	protected void func_70088_a()
	{
	}

	@SideOnly(Side.CLIENT)
	public boolean func_70112_a(double distanceSq)
	{
			// Allowed render distance is the bounding box's func_72320_b value times 256; for a
			// value of 0.5 that is 128, so distanceSq must be below 16384.
			double maxDistance = this.field_70121_D.func_72320_b() * 4.0D;
			maxDistance *= 64.0D;
			return distanceSq < maxDistance * maxDistance;
	}

	/**
	 * All numeric arguments arrive as strings; a non-numeric speed, explosive or explosionRadius
	 * throws NumberFormatException and the cube is not built.
	 */
	public EntitySoundCube(World par1World, EntityLivingBase par2EntityLiving, String color, String explosive, String speed, String explosionRadius)
	{
			this(par1World);
			this.Color = color;
			// color must hold three comma-separated numbers; fewer raise an exception and the
			// constructor fails.
			String[] split = this.Color.split("\\,");
			this.colors[0] = Float.valueOf(split[0]);
			this.colors[1] = Float.valueOf(split[1]);
			this.colors[2] = Float.valueOf(split[2]);
			this.speed = Float.parseFloat(speed);
			this.explosionRadius = Float.parseFloat(explosionRadius);
			// explosive is read as an integer, and any value other than 0 turns block-breaking holes
			// on.
			if (Integer.parseInt(explosive) == 0)
					this.holes = false;
			else
					this.holes = true;
			this.shootingEntity = par2EntityLiving;

			// Pitch is captured from the shooter here because setThrowableHeading later overwrites
			// the cube's own rotation.
			this.superPitch = this.shootingEntity.field_70125_A;
			this.superYaw = this.shootingEntity.field_70177_z;

			func_70105_a(0.0001F, 0.0001F);

			// Starts at the shooter's eye height with the shooter's yaw and pitch.
			func_70012_b(par2EntityLiving.field_70165_t, par2EntityLiving.field_70163_u + par2EntityLiving.func_70047_e(), par2EntityLiving.field_70161_v, par2EntityLiving.field_70177_z, par2EntityLiving.field_70125_A);
			// Shifts the start 0.16 sideways relative to yaw and 0.1 down; for yaw 0, x drops by
			// 0.16 and z is unchanged.
			this.field_70165_t -= (MathHelper.func_76134_b(this.field_70177_z / 180.0F * 3.1415927F) * 0.16F);
			this.field_70163_u -= 0.1F;
			this.field_70161_v -= (MathHelper.func_76126_a(this.field_70177_z / 180.0F * 3.1415927F) * 0.16F);
			func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			this.field_70129_M = 0.0F;
			// Unit direction from yaw and pitch: yaw 0 and pitch 0 give (0, 0, 1); pitch 90 gives
			// (0, -1, 0).
			this.field_70159_w = (-MathHelper.func_76126_a(this.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * 3.1415927F));
			this.field_70179_y = (MathHelper.func_76134_b(this.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * 3.1415927F));
			this.field_70181_x = ( -MathHelper.func_76126_a(this.field_70125_A / 180.0F * 3.1415927F));
			// Inaccuracy 1 keeps the full random spread defined in setThrowableHeading.
			this.setThrowableHeading(this.field_70159_w, this.field_70181_x, this.field_70179_y, this.speed, 1.0F);
	}

	/**
	 * Normalizes the vector, adds Gaussian noise of scale 0.0075 times par8 to each axis, then
	 * scales to length par7. Example: (3, 0, 4) becomes (0.6, 0, 0.8), about (0.3, 0, 0.4) at
	 * speed 0.5, with yaw near 36.87 degrees. A zero vector divides by zero and yields NaN
	 * components.
	 */
	public void setThrowableHeading(double par1, double par3, double par5, float par7, float par8)
	{
			float length = MathHelper.func_76133_a(par1 * par1 + par3 * par3 + par5 * par5);
			par1 /= length;
			par3 /= length;
			par5 /= length;
			par1 += this.field_70146_Z.nextGaussian()  * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.0075F * par8;
			par3 += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.0075F * par8;
			par5 += this.field_70146_Z.nextGaussian()  * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.0075F * par8;
			par1 *= par7;
			par3 *= par7;
			par5 *= par7;

			this.field_70159_w = par1;
			this.field_70181_x = par3;
			this.field_70179_y = par5;
			float horizontalLength = MathHelper.func_76133_a(par1 * par1 + par5 * par5);
			// The previous yaw and pitch are set equal to the new ones so the turn easing in the
			// tick method starts from the launch direction.
			this.field_70126_B = (this.field_70177_z = (float)(Math.atan2(par1, par5) * 180.0D / Math.PI));
			this.field_70127_C = (this.field_70125_A = (float)(Math.atan2(par3, horizontalLength) * 180.0D / Math.PI));
	}

	@Override
	public void func_70071_h_()
	{	
			// On the server only, a shooter with field_70128_L set or a false func_72899_e at the
			// truncated position removes the cube instead of updating it.
			if (!this.field_70170_p.field_72995_K && ((this.shootingEntity != null && this.shootingEntity.field_70128_L) || !this.field_70170_p.func_72899_e((int) this.field_70165_t, (int) this.field_70163_u, (int) this.field_70161_v))) {
					func_70106_y();
			}
			else
			{
					super.func_70071_h_();
					if (impacted) {
							this.ticksAlive++;
							// ticksAlive starts at 0, so removal comes on the ninth tick after
							// impact.
							if (this.ticksAlive == 9) {
									func_70106_y();
							}
							if (!this.field_70170_p.field_72995_K) {
									// Four rings with half-widths 1 to 4 and heights raised by 0.1
									// each, all in the cube's color.
									spawnParticleSuper("soundcubeTrail", this.field_70165_t + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.field_70163_u + 0.1 + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.field_70161_v + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.colors[0].floatValue(), this.colors[1].floatValue(), this.colors[2].floatValue());
									spawnParticleSuper("soundcubeTrail", this.field_70165_t + (-2.0 + 4.0 * this.field_70146_Z.nextDouble()), this.field_70163_u + 0.2 + (-2.0 + 4.0 * this.field_70146_Z.nextDouble()), this.field_70161_v + (-2.0 + 4.0 * this.field_70146_Z.nextDouble()), this.colors[0].floatValue(), this.colors[1].floatValue(), this.colors[2].floatValue());
									spawnParticleSuper("soundcubeTrail", this.field_70165_t + (-3.0 + 6.0 * this.field_70146_Z.nextDouble()), this.field_70163_u + 0.3 + (-3.0 + 6.0 * this.field_70146_Z.nextDouble()), this.field_70161_v + (-3.0 + 6.0 * this.field_70146_Z.nextDouble()), this.colors[0].floatValue(), this.colors[1].floatValue(), this.colors[2].floatValue());
									spawnParticleSuper("soundcubeTrail", this.field_70165_t + (-4.0 + 8.0 * this.field_70146_Z.nextDouble()), this.field_70163_u + 0.4 + (-4.0 + 8.0 * this.field_70146_Z.nextDouble()), this.field_70161_v + (-4.0 + 8.0 * this.field_70146_Z.nextDouble()), this.colors[0].floatValue(), this.colors[1].floatValue(), this.colors[2].floatValue());
									// ticksAlive is 1 or 2 here only on the first two post-impact
									// ticks, so the wider rings with half-widths 5 to 9 appear
									// only then.
									if (this.ticksAlive < 3)
									{
											spawnParticleSuper("soundcubeTrail", this.field_70165_t + (-5.0 + 10.0 * this.field_70146_Z.nextDouble()), this.field_70163_u + 0.5 + (-5.0 + 10.0 * this.field_70146_Z.nextDouble()), this.field_70161_v + (-5.0 + 10.0 * this.field_70146_Z.nextDouble()), this.colors[0].floatValue(), this.colors[1].floatValue(), this.colors[2].floatValue());
											spawnParticleSuper("soundcubeTrail", this.field_70165_t + (-6.0 + 12.0 * this.field_70146_Z.nextDouble()), this.field_70163_u + 0.6 + (-6.0 + 12.0 * this.field_70146_Z.nextDouble()), this.field_70161_v + (-6.0 + 12.0 * this.field_70146_Z.nextDouble()), this.colors[0].floatValue(), this.colors[1].floatValue(), this.colors[2].floatValue());
											spawnParticleSuper("soundcubeTrail", this.field_70165_t + (-7.0 + 14.0 * this.field_70146_Z.nextDouble()), this.field_70163_u + 0.7 + (-7.0 + 14.0 * this.field_70146_Z.nextDouble()), this.field_70161_v + (-7.0 + 14.0 * this.field_70146_Z.nextDouble()), this.colors[0].floatValue(), this.colors[1].floatValue(), this.colors[2].floatValue());
											spawnParticleSuper("soundcubeTrail", this.field_70165_t + (-8.0 + 16.0 * this.field_70146_Z.nextDouble()), this.field_70163_u + 0.8 + (-8.0 + 16.0 * this.field_70146_Z.nextDouble()), this.field_70161_v + (-8.0 + 16.0 * this.field_70146_Z.nextDouble()), this.colors[0].floatValue(), this.colors[1].floatValue(), this.colors[2].floatValue());
											spawnParticleSuper("soundcubeTrail", this.field_70165_t + (-9.0 + 18.0 * this.field_70146_Z.nextDouble()), this.field_70163_u + 0.9 + (-9.0 + 18.0 * this.field_70146_Z.nextDouble()), this.field_70161_v + (-9.0 + 18.0 * this.field_70146_Z.nextDouble()), this.colors[0].floatValue(), this.colors[1].floatValue(), this.colors[2].floatValue());
									}
							}
					}
					if (this.inGround) {
							// Casting to int truncates toward zero when picking the block
							// position.
							int i = this.field_70170_p.func_72805_g((int) this.field_70165_t, (int) this.field_70163_u, (int) this.field_70161_v);		
							if (i == this.inTile) {
									this.ticksAlive++;
									if (this.ticksAlive == 9) {
											func_70106_y();
									}
									if (!this.field_70170_p.field_72995_K) {
											spawnParticleSuper("soundcubeTrail", this.field_70165_t + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.field_70163_u + 0.1 + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.field_70161_v + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.colors[0].floatValue(), this.colors[1].floatValue(), this.colors[2].floatValue());
											spawnParticleSuper("soundcubeTrail", this.field_70165_t + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.field_70163_u + 0.1 + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.field_70161_v + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.colors[0].floatValue(), this.colors[1].floatValue(), this.colors[2].floatValue());
											spawnParticleSuper("soundcubeTrail", this.field_70165_t + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.field_70163_u + 0.1 + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.field_70161_v + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.colors[0].floatValue(), this.colors[1].floatValue(), this.colors[2].floatValue());
											spawnParticleSuper("soundcubeTrail", this.field_70165_t + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.field_70163_u + 0.1 + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.field_70161_v + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.colors[0].floatValue(), this.colors[1].floatValue(), this.colors[2].floatValue());
											spawnParticleSuper("soundcubeTrail", this.field_70165_t + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.field_70163_u + 0.1 + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.field_70161_v + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.colors[0].floatValue(), this.colors[1].floatValue(), this.colors[2].floatValue());
											spawnParticleSuper("soundcubeTrail", this.field_70165_t + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.field_70163_u + 0.1 + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.field_70161_v + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.colors[0].floatValue(), this.colors[1].floatValue(), this.colors[2].floatValue());
											spawnParticleSuper("soundcubeTrail", this.field_70165_t + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.field_70163_u + 0.1 + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.field_70161_v + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.colors[0].floatValue(), this.colors[1].floatValue(), this.colors[2].floatValue());
											spawnParticleSuper("soundcubeTrail", this.field_70165_t + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.field_70163_u + 0.1 + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.field_70161_v + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.colors[0].floatValue(), this.colors[1].floatValue(), this.colors[2].floatValue());
											spawnParticleSuper("soundcubeTrail", this.field_70165_t + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.field_70163_u + 0.1 + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.field_70161_v + (-1.0 + 2.0 * this.field_70146_Z.nextDouble()), this.colors[0].floatValue(), this.colors[1].floatValue(), this.colors[2].floatValue());						
									}

									// While grounded on a matching value, the early return skips
									// the ray test, movement and trail for this tick.
									return;
							}
							this.inGround = false;
							// Leaving the ground keeps at most a fifth of each motion component,
							// chosen at random per axis, and restarts the airborne count.
							this.field_70159_w *= (this.field_70146_Z.nextFloat() * 0.2F);
							this.field_70181_x *= (this.field_70146_Z.nextFloat() * 0.2F);
							this.field_70179_y *= (this.field_70146_Z.nextFloat() * 0.2F);
							this.ticksInAir = 0;
					} else {
							this.ticksInAir++;
					}

					if (this.ticksInAir > 150) {
							func_70106_y();
					}
					// The ray runs from the current position to where this tick's motion would
					// carry the cube.
					Vec3 rayStart = this.field_70170_p.func_82732_R().func_72345_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					Vec3 rayEnd = this.field_70170_p.func_82732_R().func_72345_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
					MovingObjectPosition movingobjectposition = this.field_70170_p.func_72933_a(rayStart, rayEnd);
					rayStart = this.field_70170_p.func_82732_R().func_72345_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					rayEnd = this.field_70170_p.func_82732_R().func_72345_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
					// A block hit shortens the ray to the hit point so entities beyond the block
					// are not considered.
					if (movingobjectposition != null)
							rayEnd = this.field_70170_p.func_82732_R().func_72345_a(movingobjectposition.field_72307_f.field_72450_a, movingobjectposition.field_72307_f.field_72448_b, movingobjectposition.field_72307_f.field_72449_c);

					Entity entity = null;
					// Candidates lie in the box swept by this tick's motion, grown by 1 on each
					// side; the cube itself is excluded from the search.
					List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
					double nearestDistance = 0.0D;

					for (int j = 0; j < list.size(); j++) {
							Entity candidate = (Entity)list.get(j);
							// Skips entities that report false for func_70067_L, and skips the
							// shooter during the first 25 airborne ticks so the cube cannot hit
							// its thrower at launch.
							if ((!candidate.func_70067_L()) || ((candidate.func_70028_i(this.shootingEntity)) && (this.ticksInAir < 25))) {
									continue;
							}
							float f = 0.3F;
							// Each candidate's box is grown by 0.3, giving thin targets a wider
							// hit margin.
							AxisAlignedBB axisalignedbb = candidate.field_70121_D.func_72314_b(f, f, f);
							MovingObjectPosition entityHit = axisalignedbb.func_72327_a(rayStart, rayEnd);
							if (entityHit == null)
									continue;
							double distance = rayStart.func_72438_d(entityHit.field_72307_f);
							// nearestDistance of 0.0 marks "no hit yet"; afterwards only a nearer entity
							// replaces the current one, so the closest entity along the path wins
							// over a block hit.
							if ((distance < nearestDistance) || (nearestDistance == 0.0D)) {
									entity = candidate;
									nearestDistance = distance;
							}

					}

					if (entity != null) {
							// An entity hit replaces any block hit, so onImpact receives the
							// entity.
							movingobjectposition = new MovingObjectPosition(entity);
					}

					if (movingobjectposition != null) {
							onImpact(movingobjectposition);
					}
					// Position advances by the motion before it is scaled, so this tick moves by
					// the speed from the previous tick.
					this.field_70165_t += this.field_70159_w;
					this.field_70163_u += this.field_70181_x;
					this.field_70161_v += this.field_70179_y;
					float horizontalSpeed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
					// New yaw and pitch come from the motion vector; the previous values are then
					// moved by 360 until they are within 180 degrees of the new ones.
					this.field_70177_z = ((float)(Math.atan2(this.field_70179_y, this.field_70159_w) * 180.0D / Math.PI) + 90.0F);
					for (this.field_70125_A = ((float)(Math.atan2(horizontalSpeed, this.field_70181_x) * 180.0D / Math.PI) - 90.0F); this.field_70125_A - this.field_70127_C < -180.0F; this.field_70127_C -= 360.0F);
					while (this.field_70125_A - this.field_70127_C >= 180.0F) {
							this.field_70127_C += 360.0F;
					}
					while (this.field_70177_z - this.field_70126_B < -180.0F) {
							this.field_70126_B -= 360.0F;
					}
					while (this.field_70177_z - this.field_70126_B >= 180.0F) {
							this.field_70126_B += 360.0F;
					}
					// Rotation eases a fifth of the way toward the target. Example: previous yaw
					// 170, target -170: previous becomes -190, the gap is 20, the result is -186.
					this.field_70125_A = (this.field_70127_C + (this.field_70125_A - this.field_70127_C) * 0.2F);
					this.field_70177_z = (this.field_70126_B + (this.field_70177_z - this.field_70126_B) * 0.2F);
					// A factor of 1.05 makes the cube speed up in air: speed 0.5 becomes 0.525
					// after one tick with no acceleration.
					float motionFactor = getMotionFactor();

					// In water, four bubble particles trail behind and the factor drops to 0.8,
					// slowing the cube.
					if (func_70090_H()) {
							for (int k = 0; k < 4; k++) {
									float bubbleOffset = 0.25F;
									this.field_70170_p.func_72869_a("bubble", this.field_70165_t - this.field_70159_w * bubbleOffset, this.field_70163_u - this.field_70181_x * bubbleOffset, this.field_70161_v - this.field_70179_y * bubbleOffset, this.field_70159_w, this.field_70181_x, this.field_70179_y);
							}

							motionFactor = 0.8F;
					}
					this.field_70159_w += this.accelerationX;
					this.field_70181_x += this.accelerationY;
					this.field_70179_y += this.accelerationZ;
					this.field_70159_w *= motionFactor;
					this.field_70181_x *= motionFactor;
					this.field_70179_y *= motionFactor;
					if (!this.field_70170_p.field_72995_K) {
							// One trail particle 0.5 above the centre each airborne tick, sent
							// only from the server side.
							spawnParticleSuper("soundcubeTrail", this.field_70165_t, this.field_70163_u + 0.5, this.field_70161_v, this.colors[0].floatValue(), this.colors[1].floatValue(), this.colors[2].floatValue());
							if (this.ticksInAir <= 26) {
									double x = 0.153D * this.ticksInAir;
									// yf is a cubic in x = 0.153 times ticksInAir: 0 at tick 0,
									// about 2.86 at tick 10 and about -0.14 at tick 26, so the
									// trail opens out and closes back.
									double yf = 1.5D * (0.26D * Math.pow(x,3.0)) - 1.5D * (1.95D * Math.pow(x,2.0)) + 1.5D * (3.62D * x);
									if (this.superPitch <= 0)
											this.superPitch = -1 * this.superPitch;
									double div = this.superPitch / 90.0F;
									// ym is yf times (1 - pitch/90): a level shot spreads the two
									// particles by the full yf above and below, while a pitch of
									// 90 keeps them together.
									double ym = ((yf * (div) - yf) * (-1));
									spawnParticleSuper("soundcubeTrail", this.field_70165_t, this.field_70163_u + 0.5 - ym, this.field_70161_v, this.colors[0].floatValue(), this.colors[1].floatValue(), this.colors[2].floatValue());
									spawnParticleSuper("soundcubeTrail", this.field_70165_t, this.field_70163_u + 0.5 + ym, this.field_70161_v, this.colors[0].floatValue(), this.colors[1].floatValue(), this.colors[2].floatValue());
							}
					}

					// Re-applies the new position through func_70107_b, as the constructor does
					// after placing the cube.
					func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			}
	}

	/**
	 * Overridable multiplier applied to motion every tick outside water.
	 */
	protected float getMotionFactor()
	{
			return 1.05F;
	}

	protected void onImpact(MovingObjectPosition movingobjectposition)
	{ 
			// Impacts in the first three airborne ticks are ignored, so the cube does not explode
			// right at the thrower's eye, and so is any impact after the first.
			if (this.ticksInAir > 3 && !this.impacted) {
					// Both branches aim the cube straight up at speed 0.4 using the size of the
					// vertical motion, dropping horizontal motion.
					if (this.field_70181_x < 0.0D)
							setThrowableHeading(0.0D, -this.field_70181_x, 0.0D, 0.4F, 1.0F);
					else
							setThrowableHeading(0.0D, this.field_70181_x, 0.0D, 0.4F, 1.0F);
					// Setting impacted starts the nine-tick burst of expanding particle rings in
					// the next ticks, after which the cube is removed.
					this.impacted = true;
					// Explosion centered on the cube with explosionRadius; the holes flag goes as
					// the last argument.
					this.field_70170_p.func_72885_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.explosionRadius, false, this.holes);
			}
	}

	/**
	 * Tile coordinates are stored as shorts, inTile and inGround as bytes, and the motion as a
	 * double list under "direction".
	 */
	public void func_70014_b(NBTTagCompound par1NBTTagCompound)
	{
			par1NBTTagCompound.func_74777_a("xTile", (short)this.xTile);
			par1NBTTagCompound.func_74777_a("yTile", (short)this.yTile);
			par1NBTTagCompound.func_74777_a("zTile", (short)this.zTile);
			par1NBTTagCompound.func_74774_a("inTile", (byte)this.inTile);
			par1NBTTagCompound.func_74774_a("inGround", (byte)(this.inGround ? 1 : 0));
			par1NBTTagCompound.func_74782_a("direction", func_70087_a(new double[] { this.field_70159_w, this.field_70181_x, this.field_70179_y }));
	}

	public void func_70037_a(NBTTagCompound par1NBTTagCompound)
	{
			this.xTile = par1NBTTagCompound.func_74765_d("xTile");
			this.yTile = par1NBTTagCompound.func_74765_d("yTile");
			this.zTile = par1NBTTagCompound.func_74765_d("zTile");
			// Masking with 0xFF reads the byte as unsigned, so a stored -1 comes back as 255.
			this.inTile = (par1NBTTagCompound.func_74771_c("inTile") & 0xFF);
			this.inGround = (par1NBTTagCompound.func_74771_c("inGround") == 1);
	}
	
	// Sends the particle to all clients through the mod's packet handler
	public void spawnParticleSuper(String particleName, double X, double Y, double Z, float red, float green, float blue) {
		mod_Saintspack.packetHandler.sendToAll(new ParticleCodec(particleName, X, Y, Z, red, green, blue));
	}
	
	/**
	 * Returning true lets other cubes' entity search pick this cube as a hit candidate.
	 */
	public boolean func_70067_L() {
		return true;
	}
	
	public float func_70111_Y() {
		return 1F;
	}
	
	/**
	 * Always returns false and changes no state, so damage has no effect on the cube.
	 */
	public boolean func_70097_a(DamageSource par1DamageSource, float par2)
    {
		return false;
    }
	
	@SideOnly(Side.CLIENT)
	public float func_70053_R() {
		return 0.0F;
	}
	
	public float func_70013_c(float par1)
    {
        return 1.0F;
    }
	 /**
	  * Returns the same fixed value whatever the partial tick argument.
	  */
	 @SideOnly(Side.CLIENT)
	 public int func_70070_b(float par1)
	 {
		 return 0xF000F0;
	 }

}
