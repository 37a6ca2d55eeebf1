// Stand-in for the engine's random module: a linear congruential generator whose state is the
// public seed, so setting g_Seed repeats a sequence.
package com.RenveRex.FC1986_I15;

class bb_random{
	static int g_Seed=1234;
	// A float in [t_low, t_high); each call moves the seed.
	public static float g_Rnd2(float t_low,float t_high){
		g_Seed=g_Seed*1103515245+12345;
		float t_unit=((g_Seed>>>8)&0xffffff)/16777216.0f;
		return t_low+t_unit*(t_high-t_low);
	}
}
