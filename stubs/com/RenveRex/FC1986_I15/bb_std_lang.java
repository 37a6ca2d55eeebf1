// Stand-in for the engine's language runtime: printing, errors and the string and array helpers
// the translated code calls.
package com.RenveRex.FC1986_I15;

import java.util.regex.Pattern;

class bb_std_lang{
	static final double D2R=Math.PI/180.0;
	public static void print(String t_text){
		System.out.println(t_text);
	}
	// An empty message is the game's way to end the program; the host treats it as a normal exit.
	public static RuntimeException error(String t_text){
		throw new RuntimeException(t_text);
	}
	public static int length(Object[] t_array){
		return t_array.length;
	}
	// The separator is literal and empty pieces are kept: "a||b" gives "a", "" and "b".
	public static String[] split(String t_text,String t_separator){
		return t_text.split(Pattern.quote(t_separator),-1);
	}
	// A negative start counts from the end: slice("00007",-3) gives "007".
	public static String slice(String t_text,int t_from){
		if(t_from<0){
			t_from=Math.max(0,t_text.length()+t_from);
		}
		return t_text.substring(Math.min(t_from,t_text.length()));
	}
}
