package com.RenveRex.FC1986_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_GameMode=0;
	float m_J_CLS_R=0.0f;
	float m_J_CLS_G=0.0f;
	float m_J_CLS_B=0.0f;
	float m_J_CLS_A=0.0f;
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int[] m_but=new int[20];
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_CPC_X=0;
	int m_CPC_Y=0;
	float m_J_ClipA=0.0f;
	float m_J_ClipB=0.0f;
	float m_J_ClipC=0.0f;
	float m_J_ClipD=0.0f;
	float m_J_Scale_X=0.0f;
	float m_J_Scale_Y=0.0f;
	float m_J_Rot=0.0f;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=0;
	@Override
	public final int p_OnResume()
	{
		if(m_GameMode < 10){
			m_Paused = 0;
			m_PausedMove = 0;
			m_PausedIn = 0;
		}
		// Modes 10 and above resume into the paused state, with the pause panel offset set to half
		// the screen height.
		if(m_GameMode > 9){
			m_Paused = 1;
			m_PausedMove = 1;
			m_PausedIn = (int)(bb_.g_jscrh / 2.0f);
		}
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	public final int p_FullscreenFlip()
	{
		return 0;
	}
	public final float p_StickY(int t_padNumber,int t_controllerId)
	{
		float t_juY=0.0f;
		// A negative id means no pad, and the stick reads as 0 without polling.
		if(t_controllerId>-1){
			t_juY=bb_input.g_JoyY(t_padNumber,t_controllerId);
		}else{
			t_juY=0.0f;
		}
		return t_juY;
	}
	public final float p_StickX(int t_padNumber,int t_controllerId)
	{
		float t_juY=0.0f;
		if(t_controllerId>-1){
			t_juY=bb_input.g_JoyX(t_padNumber,t_controllerId);
		}else{
			t_juY=0.0f;
		}
		return t_juY;
	}
	/**
	 * Returns 1 if the given item is held, otherwise 0. Items 0, 3, 5 and 8 are up, left, right
	 * and down (arrow key codes 38, 37, 39, 40). Items 10-15 are action buttons, each mirrored by
	 * m_but at the same index. 98 and 99 are back inputs using m_but 16, 17 and 19.
	 */
	public final int p_PlayKey(int t_item,int t_joyStick,int t_controllerId)
	{
		int t_juB=0;
		if(t_controllerId>-1){
			if(bb_.g_iCadeControls==0){
				int t_1=t_item;
				if(t_1==0){
					// && binds tighter than ||, so t_joyStick only gates the analogue-stick term.
					// The 0.4 threshold is a dead zone.
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || bb_input.g_JoyDown(9,t_controllerId)!=0 || p_StickY(0,t_controllerId)<-0.4f && t_joyStick==1 || m_but[0]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_1==3){
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || bb_input.g_JoyDown(8,t_controllerId)!=0 || p_StickX(0,t_controllerId)<-0.4f && t_joyStick==1 || m_but[3]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_1==5){
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || bb_input.g_JoyDown(10,t_controllerId)!=0 || p_StickX(0,t_controllerId)>0.4f && t_joyStick==1 || m_but[5]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_1==8){
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || bb_input.g_JoyDown(11,t_controllerId)!=0 || p_StickY(0,t_controllerId)>0.4f && t_joyStick==1 || m_but[8]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_1==10){
					if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_controllerId)!=0 || m_but[10]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_1==11){
					if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_controllerId)!=0 || m_but[11]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_1==12){
					if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_controllerId)!=0 || m_but[12]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_1==13){
					if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || bb_input.g_JoyDown(3,t_controllerId)!=0 || m_but[13]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_1==14){
					if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || bb_input.g_JoyDown(4,t_controllerId)!=0 || m_but[14]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_1==15){
					if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || bb_input.g_JoyDown(5,t_controllerId)!=0 || m_but[15]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_1==98){
					// Item 98 exists only here, with a controller and iCadeControls 0. Elsewhere
					// it returns 0, as does any unlisted item or any iCadeControls value other
					// than 0 or 1.
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_controllerId)!=0 || bb_input.g_JoyDown(7,t_controllerId)!=0 || bb_input.g_JoyDown(14,t_controllerId)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
							t_juB=1;
						}else{
							t_juB=0;
						}
						return t_juB;
					}else if(bb_.g_isOuya==1){
						if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_controllerId)!=0){
							t_juB=1;
						}else{
							t_juB=0;
						}
						return t_juB;
					}
				}else if(t_1==99){
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_controllerId)!=0 || bb_input.g_JoyDown(7,t_controllerId)!=0 || bb_input.g_JoyDown(14,t_controllerId)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
							t_juB=1;
						}else{
							t_juB=0;
						}
						return t_juB;
					}else if(bb_.g_isOuya==1){
						if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_controllerId)!=0 || bb_input.g_JoyDown(7,t_controllerId)!=0){
							t_juB=1;
						}else{
							t_juB=0;
						}
						return t_juB;
					}
				}
			}
			// With iCade controls, letter keys and the analogue stick are ignored. Only arrows,
			// space, enter, ctrl, shift, pad buttons and m_but count.
			if(bb_.g_iCadeControls==1){
				int t_2=t_item;
				if(t_2==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_controllerId)!=0 || m_but[0]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_2==3){
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_controllerId)!=0 || m_but[3]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_2==5){
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_controllerId)!=0 || m_but[5]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_2==8){
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_controllerId)!=0 || m_but[8]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_2==10){
					if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_controllerId)!=0 || m_but[10]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_2==11){
					if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_controllerId)!=0 || m_but[11]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_2==12){
					if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_controllerId)!=0 || m_but[12]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_2==13){
					if(bb_input.g_JoyDown(3,t_controllerId)!=0 || m_but[13]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_2==14){
					if(bb_input.g_JoyDown(4,t_controllerId)!=0 || m_but[14]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_2==15){
					if(bb_input.g_JoyDown(5,t_controllerId)!=0 || m_but[15]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_2==99){
					if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_controllerId)!=0 || bb_input.g_JoyDown(6,t_controllerId)!=0 || bb_input.g_JoyDown(14,t_controllerId)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}
			}
		}
		// Keyboard and on-screen buttons only, with no pad polling.
		if(t_controllerId==-1){
			if(bb_.g_iCadeControls==0){
				int t_3=t_item;
				if(t_3==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || m_but[0]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_3==3){
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || m_but[3]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_3==5){
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || m_but[5]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_3==8){
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || m_but[8]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_3==10){
					if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_3==11){
					if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_3==12){
					if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_3==13){
					if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || m_but[13]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_3==14){
					if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || m_but[14]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_3==15){
					if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || m_but[15]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_3==99){
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
							t_juB=1;
						}else{
							t_juB=0;
						}
						return t_juB;
					}else if(bb_.g_isOuya==1){
						t_juB=m_but[19];
						return t_juB;
					}
				}
			}
			if(bb_.g_iCadeControls==1){
				int t_4=t_item;
				if(t_4==0){
					if(bb_input.g_KeyDown(38)!=0 || m_but[0]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_4==3){
					if(bb_input.g_KeyDown(37)!=0 || m_but[3]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_4==5){
					if(bb_input.g_KeyDown(39)!=0 || m_but[5]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_4==8){
					if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_4==10){
					if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_4==11){
					if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_4==12){
					if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_4==13){
					t_juB=m_but[13];
					return t_juB;
				}else if(t_4==14){
					t_juB=m_but[14];
					return t_juB;
				}else if(t_4==15){
					t_juB=m_but[15];
					return t_juB;
				}else if(t_4==99){
					if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}
			}
		}
		return t_juB;
	}
	public final int p_PlayKeyAll(int t_item,int t_joyStick)
	{
		int t_juA=0;
		// Keyboard and m_but are checked for every controller, so a single key press adds up to 4.
		// Callers should test for nonzero, not for 1.
		for(int t_t=0;t_t<=3;t_t=t_t+1){
			t_juA+=p_PlayKey(t_item,t_joyStick,t_t);
		}
		return t_juA;
	}
	public final int p_ResetDraw()
	{
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=0.0f;
		// Colour channels use a 0-255 range and alpha uses 0-1.
		m_J_R=255.0f;
		m_J_G=255.0f;
		m_J_B=255.0f;
		m_J_A=1.0f;
		m_J_Blend=1;
		return 0;
	}
	public final int p_CLS2D(float t_r,float t_g,float t_b,float t_a)
	{
		m_CPC_X=0;
		m_CPC_Y=0;
		// Resets the clip rectangle to the full screen.
		m_J_ClipA=0.0f;
		m_J_ClipB=0.0f;
		m_J_ClipC=(float)(bb_.g_jscrw);
		m_J_ClipD=(float)(bb_.g_jscrh);
		// Any value at or below -3717 means "keep the previous value". Only the red argument is
		// tested, so it keeps all four clear colours.
		if(t_r>-3717.0f){
			m_J_CLS_R=t_r;
			m_J_CLS_G=t_g;
			m_J_CLS_B=t_b;
			m_J_CLS_A=t_a;
		}
		p_ResetDraw();
		// Empties the sprite queue, so everything queued before this call is discarded.
		m_sprtup=0;
		return 0;
	}
	public final int p_SetSize(float t_scl_X,float t_scl_Y)
	{
		m_J_Scale_X=t_scl_X;
		m_J_Scale_Y=t_scl_X;
		// Passing the -3717 sentinel for Y gives uniform scaling, with Y equal to X.
		if(t_scl_Y>-3717.0f){
			m_J_Scale_Y=t_scl_Y;
		}
		return 0;
	}
	public final int p_DrawImg(int t_img,float t_x,float t_y,float t_frame)
	{
		// Each queued sprite takes 15 floats: 0 image, 1-2 position, 3 rotation, 4-5 scale, 6
		// frame, 7 alpha, 10-12 colour, 13 blend. Slots 8, 9 and 14 are not written here. 37485 is
		// 37500 minus 15, so at most 2500 sprites fit between clears, and later draws are silently
		// dropped.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=(float)(t_img);
			m_sprt[m_sprtup+1]=t_x;
			m_sprt[m_sprtup+2]=t_y;
			m_sprt[m_sprtup+6]=t_frame;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_Text(float t_x,float t_y,String t_txt,float t_space,float t_lineSpace)
	{
		// The leading space makes the first pass of the drawing loop advance one glyph width
		// without drawing.
		t_txt=" "+t_txt;
		int t_l=0;
		int t_total=0;
		// After the prefix, this runs once per original character, so t_total is the whole
		// string's glyph count times the scaled advance. A two-character newline escape counts as
		// two, and every line is offset by this full width.
		for(int t_i=0;t_i<=t_txt.length()-2;t_i=t_i+1){
			t_l=(int)(t_txt.charAt(t_i)-32);
			t_total=(int)((float)(t_total)+((float)(m_imgd[m_J_Font*3])+0.0f)*m_J_Scale_X);
		}
		// With lineSpace 1 there is no vertical shift. With lineSpace 3 the start moves by one
		// scaled glyph height.
		float t_off3=(t_lineSpace-1.0f)/2.0f;
		// At rotation 0, sin(-90°) is -1, so the start moves left by t_total*space/2. Space 1
		// therefore centres the text on x.
		float t_ofx=t_x+(float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)(t_total)*(t_space/2.0f);
		float t_ofy=t_y-(float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)(t_total)*(t_space/2.0f);
		t_ofx=t_ofx+(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*t_off3;
		t_ofy=t_ofy-(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*t_off3;
		float t_tx=t_ofx;
		float t_ty=t_ofy;
		int t_ln=0;
		for(int t_i2=0;t_i2<=t_txt.length()-1;t_i2=t_i2+1){
			t_l=(int)(t_txt.charAt(t_i2)-32);
			// a literal backslash followed by 'n' starts a new line
			if(t_txt.charAt(t_i2)==92 && t_i2<t_txt.length()-1 && t_txt.charAt(t_i2+1)==110){
				t_i2+=1;
				// -32 fails both the draw test and the advance test below, so the escape itself
				// takes no space.
				t_l=-32;
				t_ln+=1;
				// Each new line restarts from the first line's origin, stepped by the line count
				// times the scaled glyph height along the rotated downward axis.
				t_ofx=t_tx+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+0.0f)*m_J_Scale_Y*(float)(t_ln));
				t_ofy=t_ty-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+0.0f)*m_J_Scale_Y*(float)(t_ln));
			}
			// The frame is the character code minus 32. A space (0) only advances, and codes
			// outside 33..159 are skipped.
			if(t_l>0 && t_l<128){
				p_DrawImg(m_J_Font,t_ofx,t_ofy,(float)(t_l));
			}
			if(t_l>-32){
				t_ofx=t_ofx+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+0.0f)*m_J_Scale_X);
				t_ofy=t_ofy-(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+0.0f)*m_J_Scale_X);
			}
		}
		return 0;
	}
	public final int p_SetCol(float t_r,float t_g,float t_b,float t_a)
	{
		m_J_R=t_r;
		m_J_G=t_g;
		m_J_B=t_b;
		// Alpha alone honours the -3717 sentinel. The colour channels are always overwritten.
		if(t_a>-3717.0f){
			m_J_A=t_a;
		}
		return 0;
	}
}
