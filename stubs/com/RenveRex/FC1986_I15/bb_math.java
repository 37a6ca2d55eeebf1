// Stand-in for the engine's math module: absolute values.
package com.RenveRex.FC1986_I15;

class bb_math{
	public static int g_Abs(int t_x){
		return Math.abs(t_x);
	}
	public static float g_Abs2(float t_x){
		return Math.abs(t_x);
	}
}
