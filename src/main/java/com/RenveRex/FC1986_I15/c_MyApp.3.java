package com.RenveRex.FC1986_I15;

// <summary>
// Main Game
// </summary>
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    /**
     * All game state lives in fields. Methods share scratch fields such as m_n, m_g and m_o, so a
     * call that changes one can disturb a caller using the same field.
     */
    int m_GameMode=0;// game mode to jump to
    float m_J_RetinaD=0.0f;// scale up everything multiplier
    /**
     * Stores each image's width at i*3 and height at i*3+1 for hit boxes; 300 entries cover 100
     * images.
     */
    int[] m_imgd = new int[300];// image details (3 per image)
    int m_GameType=0;// 
    int m_MenuIn=0;// menu slide-in offset
    int m_n=0;// general loop counter
    int m_Set[] = new int[25];// settings
    int m_High[] = new int[350];// high scores
    int m_g=0;// general
	int m_chan[] = new int[33];// sound channel
    int m_r=0;// general random
    int m_sprtup=0;// sprites up for drawing
    /**
     * The draw list holds 15-float records with room for 2500; m_sprtup is the next free index.
     */
    float m_sprt[] = new float[37500];
    int m_a=0;// touch registered
    int m_mx=0;// mouse X
    int m_mwx=0;// mouse drag start X
    int m_my=0;// mouse Y
    int m_mwy=0;// mouse drag start Y
    int m_mdAll=0;// mouse down all
    int m_td[] = new int[10];// touch down
    int m_tx[] = new int[10];// touchX
    int m_ty[] = new int[10];// touchY
    int m_mdis=0;// mouse disable
    int m_kdis=0;// key disable
    int m_CreditsOn=0;// credits on
    int m_OptionsOn=0;// options on
    int m_BadgesOn=0;// badges on
    float m_J_Scale_X=0.0f;// scale X
    float m_J_Scale_Y=0.0f;// scale Y
    float m_J_Rot=0.0f;// rotation
    float m_J_R=0.0f;// RGB Colour Red
    float m_J_G=0.0f;// RGB Colour Green 
    float m_J_B=0.0f;// RGB Colour Blue
    float m_J_A=0.0f;// RGB Alpha(opacity)
    int m_J_Blend=0;// blend type
    float m_BarWide=0.0f;// black bar width
    int m_o=0;// general index
    int m_LChan=0;// last channel
    c_Sound[] m_sfx = new c_Sound[100];// sfx container
    int m_MenuSelect=0;// menu selection on screen
    float m_CogSpin=0.0f;// cog spinning
    int m_MenuFocus=0;// menu selection remembered
    float m_MenuScrollAim=0.0f;// menu slide target
    float m_MenuAccel=0.0f;// menu drag acceleration
    float m_MenuPush=0.0f;// menu drag energy
    int m_OptionsSelect=0;// options selection on screen
    int m_MenuOrientation=0;// menu view ver/hor
    int m_u=0;// outcome of hiscore compare
    int m_Score=0;// the score
    int m_x=0;// area drawing
    int m_y=0;// area drawing

    // ***** Main *****
    public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff)// Image Index, X, Y, Frame
    {
        // ---------------------------------------------
        // Draw Button
        // ---------------------------------------------
        p_DrawImg(t_fi, t_fx, t_fy, t_ff);
        // ---------------------------------------------
        // Return result of image being clicked
        // ---------------------------------------------
        m_o=0;
        // Draws the image, then returns 1 if any of the ten touch slots lies strictly inside a box
        // centred on (t_fx, t_fy) while m_mdAll shows a press. Half-size comes from m_imgd times
        // m_J_RetinaD and the current m_J_Scale_X/Y: a 64-wide image at retina 2 and scale .35
        // reaches 22.4 either side. Slot positions are tested whatever m_td holds.
        int t_fn=0;
        while(t_fn<=9)
        {
            // ---------------------------------------------
            // Left edge
            // ---------------------------------------------
            if (m_tx[t_fn]>t_fx-m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f)
            {
                // ---------------------------------------------
                // Right edge
                // ---------------------------------------------
                if (m_tx[t_fn]<m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx)
                {
                    // ---------------------------------------------
                    // Top edge
                    // ---------------------------------------------
                    if (m_ty[t_fn]>t_fy-m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f)
                    {
                        // ---------------------------------------------
                        // Bottom edge
                        // ---------------------------------------------
                        if (m_ty[t_fn]<m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy)
                        {
                            // ---------------------------------------------
                            // Button is inside mouse position limits
                            // ---------------------------------------------
                            if (m_mdAll>0)
                            {
                                m_o=1;
                            }
                        }
                    }
                }
            }
            t_fn=t_fn+1;
        }
        return m_o;
    }
    // ***** Main *****
    public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan)// Index, Pitch (normal 1), Volume (normal 1), Pan (range from -1 to 1)
    {
        // ---------------------------------------------
        // Returns nothing
        // ---------------------------------------------
        // ---------------------------------------------
        // Sound is on
        // ---------------------------------------------
        if (m_Set[5]==1 || m_Set[5]==2)
        {
            // ---------------------------------------------
            // ROTATING CHANNELS
            // ---------------------------------------------
            m_LChan=(m_LChan+1)%24;// LAST CHANNEL
            // ---------------------------------------------
            // Limit Range
            // ---------------------------------------------
            if (m_LChan<0)
            {
                m_LChan=0;
            }
            if (m_LChan>31)
            {
                m_LChan=0;
            }
            // ---------------------------------------------
            // Stop Existing, Play
            // ---------------------------------------------
            bb_audio.g_StopChannel(m_chan[m_LChan]);
            // Channels rotate through 0-23 via the modulo above, so the 25th sound reuses channel
            // 0, and stopping first cuts off whatever was still playing there. Nothing plays
            // unless m_Set[5] is 1 or 2; the result is always 0.
            bb_audio.g_PlaySound(m_sfx[t_fs],m_chan[m_LChan],0);
            // Rate, volume and pan are applied after the sound starts on the channel.
            bb_audio.g_SetChannelRate(m_chan[m_LChan],t_fpitch);// CONTROL CHANNELS
            bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_fvol);// CONTROL CHANNELS
            bb_audio.g_SetChannelPan(m_chan[m_LChan],t_fpan);// CONTROL CHANNELS
        }
        return 0;
    }
    // ***** Main *****
    public final int p_Ink(int t_fn,int t_fd)// Colour, Bright
    {
        // ---------------------------------------------
        // Returns nothing
        // ---------------------------------------------
        // ---------------------------------------------
        // Colour Mapping
        // ---------------------------------------------
        float t_fr=.3f;
        // Colours 1-9 map to presets, and any other value, including 0, maps to grey .3. t_fd
        // scales the colour and the result is clamped to 0-255. Colour 2 at brightness 1 gives
        // 255, 127.5, 25.5; at brightness 2 it gives 255, 255, 51; brightness 0 gives black. Only
        // m_J_R, m_J_G and m_J_B change; alpha is left as it was.
        float t_fg=.3f;
        float t_fb=.3f;
        int t_erreur = t_fn;
        // CASE 1
        if (t_erreur == 1){
            t_fr = 1;t_fg = .1f;t_fb = .1f;
        // CASE 2
        } else if (t_erreur == 2){
            t_fr = 1;t_fg = .5f;t_fb = .1f;
        // CASE 3
        } else if (t_erreur == 3){
            t_fr = 1;t_fg = 1;t_fb = .1f;
        // CASE 4
        } else if (t_erreur == 4){
            t_fr = .1f;t_fg = 1;t_fb = .1f;
        // CASE 5
        } else if (t_erreur == 5){
            t_fr = .1f;t_fg = 1;t_fb = 1;
        // CASE 6
        } else if (t_erreur == 6){
            t_fr = .1f;t_fg = .1f;t_fb = 1;
        // CASE 7
        } else if (t_erreur == 7){
            t_fr = .5f;t_fg = .1f;t_fb = 1;
        // CASE 8
        } else if (t_erreur == 8){
            t_fr = 1;t_fg = .1f;t_fb = .5f;
        // CASE 9
        } else if (t_erreur == 9){
            t_fr = 1;t_fg = 1;t_fb = 1;
        // DEFAULT
        } else {
            t_fr = .3f;t_fg = .3f;t_fb = .3f;
        }
        // ---------------------------------------------
        // Bright Effect
        // ---------------------------------------------
        t_fr=t_fr*t_fd*255.0f;
        t_fg=t_fg*t_fd*255.0f;
        t_fb=t_fb*t_fd*255.0f;
        // ---------------------------------------------
        // Limit Range
        // ---------------------------------------------
        if (t_fr<0)
        {
            t_fr=0;
        }
        if (t_fr>255)
        {
            t_fr=255;
        }
        if (t_fg<0)
        {
            t_fg=0;
        }
        if (t_fg>255)
        {
            t_fg=255;
        }
        if (t_fb<0)
        {
            t_fb=0;
        }
        if (t_fb>255)
        {
            t_fb=255;
        }
        // ---------------------------------------------
        // Send Colours
        // ---------------------------------------------
        m_J_R=t_fr;
        m_J_G=t_fg;
        m_J_B=t_fb;
        // ---------------------------------------------
        // Return nothing
        // ---------------------------------------------
        return 0;
    }
    // ***** Main *****
    public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh)// XPos, YPos, Wide, Tall
    {
        // ---------------------------------------------
        // Returns 1 if mouse position is inside area
        // ---------------------------------------------
        int t_fo=0;
        // This box is anchored at its top-left corner, unlike p_Button's centred box, with
        // exclusive edges. Only slots with m_td set count, and one slot inside is enough to return
        // 1.
        int t_fn=0;
        while(t_fn<=9)
        {
            if (m_td[t_fn]!=0)
            {
                if (m_tx[t_fn]>t_fx)
                {
                    if (m_ty[t_fn]>t_fy)
                    {
                        if (m_tx[t_fn]<t_fx+t_fw)
                        {
                            if (m_ty[t_fn]<t_fy+t_fh)
                            {
                                t_fo=1;
                            }
                        }
                    }
                }
            }
            t_fn=t_fn+1;
        }
        return t_fo;
    }
    // ***** Main *****
    public final String p_GameName(int t_fn,int t_fs)// ID,Struct

    {
        // ---------------------------------------------
        // Game Name
        // ---------------------------------------------
        // LONG STRUCT
        if (t_fs==1)
        {
            // CASE 1
            if (t_fn==1){
                // Style 1 gives the long name, and style 2 gives an eight-character short name
                // padded with spaces so the menu columns line up. Any other style gives an empty
                // string. Id 8 is the quit entry, and unknown ids give a placeholder.
                return "Watch Dog";
            // CASE 2
            } else if (t_fn==2){
                return "Dead Rising";
            // CASE 3
            } else if (t_fn==3){
                return "Transformers";
            // CASE 4
            } else if (t_fn==4){
                return "Kill Zone";
            // CASE 5
            } else if (t_fn==5){
                return "Need for Speed";
            // CASE 6
            } else if (t_fn==6){
                return "Sky Lander";
            // CASE 7
            } else if (t_fn==7){
                return "Battle Field";
            // CASE 8
            } else if (t_fn==8){
                return "Quit to Basic";
            // DEFAULT
            } else {
                return "Name of the Game";
            }
        // SHORT STRUCT
        } else if (t_fs==2){
            // CASE 1
            if (t_fn==1){
                return "WatchDog";
            // CASE 2
            } else if (t_fn==2){
                return "DeadRise";
            // CASE 3
            } else if (t_fn==3){
                return "TrnsForm";
            // CASE 4
            } else if (t_fn==4){
                return "KillZone";
            // CASE 5
            } else if (t_fn==5){
                return "NeedSped";
            // CASE 6
            } else if (t_fn==6){
                return "Skyland ";
            // CASE 7
            } else if (t_fn==7){
                return "Battle  ";
            // CASE 8
            } else if (t_fn==8){
                return "Quit    ";
            // DEFAULT
            } else {
                return "GameName";
            }
        // EMPTY
        } else {
            return "";
        }
    }
    // ***** Main *****
    public final int p_Menu()
    {
        // ---------------------------------------------
        // MENU
        // ---------------------------------------------
        p_CLS2D(0,0,128,1);
        // ---------------------------------------------
        // MENU ARROW
        // ---------------------------------------------
        if (m_MenuIn<0)
        {
            // Adding .25 and truncating toward zero moves a negative m_MenuIn up by exactly 1 per
            // frame: -5 becomes -4 (from -4.75) and -1 becomes 0 (from -0.75). Zero or positive
            // values are left alone.
            m_MenuIn=(int)(m_MenuIn+.25f);
        }
        // ---------------------------------------------
        // BLACK BARS
        // ---------------------------------------------
        m_BarWide=0;
        // ---------------------------------------------
        // MOBILE MENU'S AND USER INTERUPTIONS :)
        // ---------------------------------------------
        if (m_kdis==0 && m_mdis==0)
        {
            // Where bb_.g_isOuya is 0, key 99 leaves through bb_std_lang.error, the same call the
            // menu's exit entry uses.
            if (p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0)
            {
                // BACK
                bb_std_lang.error("");
            }
        }
        if (m_kdis==0 && m_mdis==0)
        {
            // Where bb_.g_isOuya is 1, key 98 or Escape (code 27) sets mode 4 instead. Key and
            // mouse are disabled so the same press is not read again.
            if ((p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1)
            {
                // BACK
                m_GameMode=4;
                // SET QUIT SCREEN
                m_kdis=1;
                // KEY PRESS DISABLE
                m_mdis=1;
                // MOUSE DISABLE
            }
        }
        // ---------------------------------------------
        // Reset Drawing Parameters
        // ---------------------------------------------
        p_ResetDraw();
        // ---------------------------------------------
        // Fonts And Text
        // ---------------------------------------------
        p_SetSize(4,-3717);
        p_Text(16,32,"Future",0,1);
        p_Text(32,64,"Classics",0,1);
        p_SetSize(2,-3717);
        p_Text(64,92,"1986 Edition",0,1);
        // ---------------------------------------------
        // Change Drawing Parameters
        // ---------------------------------------------
        p_SetCol(255,255,255,0.75f);
        p_SetSize(1,-3717);
        p_SetCol(255,200,100,1);
        // ---------------------------------------------
        p_SetSize(1.5f,-3717);
        // ---------------------------------------------
        // Row offset for the current game type
        // ---------------------------------------------
        m_g=(m_GameType-1)*10;
        // ---------------------------------------------
        // Select first
        // ---------------------------------------------
        if (m_MenuSelect<1 || m_MenuSelect>8)
        {
            m_MenuSelect=1;
        }
        // ---------------------------------------------
        // Cog
        // ---------------------------------------------
        if (m_MenuSelect==8)
        {
        // The cog only turns while the quit row (8) is selected, by half a unit per frame.
        m_CogSpin+=.5f;
        }
        // ---------------------------------------------
        // Menu panel size
        // ---------------------------------------------
        float t_fw=bb_.g_jscrh*.2f;
        if (bb_.g_jscrw<bb_.g_jscrh)
        {
            float t_fh=bb_.g_jscrw*.2f;
        }
        // ---------------------------------------------
        // Seeded Effect
        // ---------------------------------------------
        bb_random.g_Seed=bb_app.g_Millisecs()/500;
        // ---------------------------------------------
        // 10x Seeded Randomizing
        // ---------------------------------------------
        for(m_n=0;m_n<=10;m_n += 1){
            // ---------------------------------------------
            // Update Seed
            // ---------------------------------------------
            m_r=(int)(bb_random.g_Rnd2(0,1));
        }
        // ---------------------------------------------
        // Reset Drawing Parameters
        // ---------------------------------------------
        p_ResetDraw();
        // ---------------------------------------------
        // Change Drawing Parameters
        // ---------------------------------------------
        p_SetSize(1,-3717);
        // ---------------------------------------------
        // Games(MENU)
        // ---------------------------------------------
        for(m_n=1;m_n<=8;m_n += 1){
            // ---------------------------------------------
            // Game Colour
            // ---------------------------------------------
            p_Ink((int)(bb_random.g_Rnd2(1,5.9f)),1);
            // ---------------------------------------------
            // Game Selection On MOBILE
            // ---------------------------------------------
            if (p_MouseIn(8,bb_.g_jscrh-106+m_n*12,200,11)!=0)
            {
                if (m_MenuSelect!=m_n)
                {
                    if (m_mdis==0)
                    {
                        if (m_mdAll>0)
                        {
                            m_mdis=1;
                            p_PlaySFX(99,1,1,0);
                            m_MenuSelect=m_n;
                        }
                    }
                }
            }
            // ---------------------------------------------
            // Game Details
            // ---------------------------------------------
            if (m_n<8)
            {
                if (m_MenuSelect!=m_n)
                {
                    p_Text(8,m_n*12+(bb_.g_jscrh-104)," "+String.valueOf(m_n)+" : "+p_GameName(m_n,2)+".BAS   "+p_GameName(m_n,1),0,0);
                }
                if (m_MenuSelect==m_n)
                {
                    p_Text(8,m_n*12+(bb_.g_jscrh-104),">"+String.valueOf(m_n)+" : "+p_GameName(m_n,2)+".BAS < "+p_GameName(m_n,1),0,0);
                }
            }
            // ---------------------------------------------
            // Quit entry
            // ---------------------------------------------
            if (m_n==8)
            {
                if (m_MenuSelect!=m_n)
                {
                    p_Text(8,m_n*12+(bb_.g_jscrh-104)," "+String.valueOf(m_n)+" : "+p_GameName(m_n,2)+".END   "+p_GameName(m_n,1),0,0);
                }
                if (m_MenuSelect==m_n)
                {
                    p_Text(8,m_n*12+(bb_.g_jscrh-104),">"+String.valueOf(m_n)+" : "+p_GameName(m_n,2)+".END < "+p_GameName(m_n,1),0,0);
                }
            }
        }
        // ---------------------------------------------
        // Reset Drawing Parameters
        // ---------------------------------------------
        p_ResetDraw();
        // ---------------------------------------------
        // ***** MENU KEY PESSES AND BREAK OUT *****
        // ---------------------------------------------
        if (p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0)
        {
            // Navigate
            if (m_MenuSelect>1)
            {
                if (m_kdis==0)
                {
                    if (m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0)
                    {
                        m_kdis=1;
                        m_MenuSelect=m_MenuSelect-1;
                        m_MenuFocus=m_MenuSelect;
                        p_PlaySFX(99,1,1,0);
                        // The scroll aim steps by m_g per row: game type 3 gives m_g 20, so row 4
                        // aims at -60. Accel and push are cleared so an earlier drag does not
                        // carry on after a key move.
                        m_MenuScrollAim=0-(m_MenuSelect-1)*m_g;
                        m_MenuAccel=0;
                        m_MenuPush=0;
                    }
                }
            }
        }
        if (p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0)
        {
            // Navigate
            if (m_MenuSelect<8)
            {
                if (m_kdis==0)
                {
                    if (m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0)
                    {
                        m_kdis=1;
                        m_MenuSelect=m_MenuSelect+1;
                        m_MenuFocus=m_MenuSelect;
                        p_PlaySFX(99,1,1,0);
                        m_MenuScrollAim=0-(m_MenuSelect-1)*m_g;
                        m_MenuAccel=0;
                        m_MenuPush=0;
                    }
                }
            }
        }
        // ---------------------------------------------
        // PLAY GAME FROM TOUCH BUTTON
        // ---------------------------------------------
        m_a=0;
        p_SetSize(2,-3717);
        p_DrawImg(97,bb_.g_jscrw-40,bb_.g_jscrh-40,3);
        if (p_MouseIn(bb_.g_jscrw-80,bb_.g_jscrh-80,80,80)!=0)
        {
            if (m_mdAll>0)
            {
                if (m_mdis==0)
                {
                    m_a=1;
                }
            }
        }
        // Keys 10-13, 16 and 17 act the same as the corner button.
        if (m_a==1 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(16,1)!=0 || p_PlayKeyAll(17,1)!=0)
        {
            if (m_kdis==0)
            {
                if (m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0)
                {
                    // Navigate
                    if (m_MenuSelect<8)

                    {
                        // The row number (1-7) becomes the game type that p_LoadMenu uses to pick
                        // its block of ten scores. Mode 13 is set with input disabled so the
                        // launch press is not reused.
                        m_GameType=m_MenuSelect;
                        m_GameMode=13;
                        m_mdis=1;
                        m_kdis=1;
                        p_PlaySFX(98,1,1,0);
                    }
                    // ---------------------------------------------
                    if (m_MenuSelect==8)
                    {
                        //exit
                        bb_std_lang.error("");
                        m_mdis=1;
                        m_kdis=1;
                        p_PlaySFX(98,1,1,0);
                        m_OptionsOn=1;
                        // Options
                        m_OptionsSelect=0;
                    }
                }
            }
        }
        // ---------------------------------------------
        // CREDITS
        // ---------------------------------------------
        p_ResetDraw();
        p_SetSize(.5f,-3717);
        if (m_kdis==0)
        {
            // Key 15 opens the credits, as does button 93 below; both need no overlay open.
            if (p_PlayKeyAll(15,1)!=0)
            {
                if (m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0)
                {
                    m_kdis=1;
                    p_PlaySFX(99,1,1,0);
                    m_CreditsOn=1;
                    //credits displayed
                }
            }
        }
        p_SetSize(.35f,-3717);
        // The credits button rides on m_MenuIn: at -5 it sits at y 12, and it settles at y 32 once
        // m_MenuIn reaches 0.
        if (p_Button(93,bb_.g_jscrw-70,m_MenuIn*4+32,0)!=0)
        {
            if (m_mdis==0)
            {
                if (m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0)
                {
                    m_mdis=1;
                    p_PlaySFX(99,1,1,0);
                    m_CreditsOn=1;
                    //credits displayed
                }
            }
        }
        // ---------------------------------------------
        // ***** MENU DRAG CONTROL *****
        // ---------------------------------------------
        if (m_mdis!=1)
        {
            // NO OVERLAY OPEN
            if (m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0)
            {
                // MOUSE HELD
                if (m_mdAll>0)
                {
                    // ---------------------------------------------
                    // Check for Roller Drag
                    // ---------------------------------------------
                    if (m_MenuOrientation==1)
                    {
                        // Push is measured from where the press began, not from the last frame,
                        // and scaled by 1.5. Orientation 1 tracks vertical movement and 0 tracks
                        // horizontal.
                        m_MenuPush=(m_my-m_mwy)*1.5f;
                    }
                    if (m_MenuOrientation==0)
                    {
                        m_MenuPush=(m_mx-m_mwx)*1.5f;
                    }
                    // A dead zone ignores any push within 2 either way, so a 1 pixel move (push
                    // 1.5) is still a tap, while 2 pixels (push 3) starts a drag. Past it, the
                    // push is added to m_MenuAccel on every frame the drag lasts. m_mdis becomes
                    // 2, so row taps and the play button, which need m_mdis 0, stay off for the
                    // rest of the press.
                    if (m_MenuPush<-2 || m_MenuPush>2)
                    {
                        m_MenuAccel=m_MenuAccel+m_MenuPush;
                        m_mdis=2;
                    }
                }
            }
        }
        return 0;
    }
    // ***** Main *****
    public final int p_GC_PostScore(int t_fn,int t_fs)// ID,Score
    {
        return 0;
    }
    // ***** Main *****
    public final int p_GC_Badges()
    {
        return 0;
    }
    // ***** Main *****
    public final int p_LoadMenu()
    {
        // Each game type owns ten slots: type 1 uses 0-9 and type 7 uses 60-69. m_GameType must be
        // 1 or more, since 0 gives index -10 and the array access throws.
        m_g=(m_GameType-1)*10;
        // ---------------------------------------------
        // Check if Hi Score
        // ---------------------------------------------
        m_u=-1;
        for(m_n=0;m_n<=9;m_n += 1){
            // A score only enters on a strict win, so a tie goes below the existing equal score,
            // and a score of 0 never enters an all-zero table. m_u keeps the first (highest) slot
            // beaten.
            if (m_Score>m_High[m_g+m_n] && m_u==-1)
            {
                m_u=m_n;
            }
        }
        // ---------------------------------------------
        // Insert new high score
        // ---------------------------------------------
        if (m_u>-1)
        {
            // ---------------------------------------------
            // Shift lower scores down
            // ---------------------------------------------
            for(m_n=9;m_n>=m_u+1;m_n += -1){
                m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
            }
            m_High[m_g+m_u]=m_Score;
        }
        // Posts the top score of this game's table, which may be an older score rather than the
        // one just played.
        p_GC_PostScore(m_GameType,m_High[m_g]);
        // ---------------------------------------------
        // Update Badges
        // ---------------------------------------------
        p_GC_Badges();
        // ---------------------------------------------
        // Play Stats
        // ---------------------------------------------
        m_g=m_g+70;
        m_n = 9;
        while (m_n >= 1) {
            m_High[m_g + m_n] = m_High[m_g + (m_n - 1)];
            m_n += -1;
        }
        m_High[m_g] = m_Score;
        // ---------------------------------------------
        // Save
        // ---------------------------------------------
        p_Save();
        return 0;
    }
    // ***** Main *****
    public final int p_OuyaQuit()
    {
        // ***** OUYA MENU BACK *****
        // ---------------------------------------------
        // Background
        // ---------------------------------------------
        p_CLS2D(180,180,180,-1);
        p_SetSize(2,-3717);
        p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,0);
        // ---------------------------------------------
        // Position of Dialogue Box
        // ---------------------------------------------
        p_SetSize(2,-3717);
        // Text starts at 63% of the width and 20% of the height. Lines step 16 at size 2 and 8 at
        // size 1.
        m_x=(int)(bb_.g_jscrw*.63f);
        m_y=(int)(bb_.g_jscrh*.2f);
        // ---------------------------------------------
        // Text Size
        // ---------------------------------------------
        p_SetSize(2,-3717);
        // ---------------------------------------------
        // Draw Text
        // ---------------------------------------------
        p_Text(m_x,m_y,"It looks like",1,1);
        m_y=m_y+16;
        p_Text(m_x,m_y,"you're trying",1,1);
        m_y=m_y+16;
        p_Text(m_x,m_y,"to QUIT!",1,1);
        m_y=m_y+16;
        p_SetSize(1,-3717);
        p_Text(m_x,m_y,"Are you absolutely sure",1,1);
        m_y=m_y+8;
        p_Text(m_x,m_y,"you want to quit the game?",1,1);
        m_y=m_y+16;
        p_Text(m_x,m_y,"Isn't this fun?",1,1);
        m_y=m_y+16;
        m_y=m_y+8;
        p_Text(m_x,m_y,"It'll be a shame to see you go.",1,1);
        m_y=m_y+8;
        m_y=m_y+8;
        // ---------------------------------------------
        // KEY CONTROLS
        // ---------------------------------------------
        if (m_mdis==0 && m_kdis==0)
        {
            // Key 10 returns to mode 1 with input disabled; keys 11, 12 and 99 take the exit path.
            if (p_PlayKeyAll(10,1)!=0)
            {
                m_GameMode=1;
                m_kdis=1;
                m_mdis=1;
            }
            if (p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0)
            {
                bb_std_lang.error("");
            }
        }
        return 0;
    }
    // ***** Main *****
    public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh)// XPos, YPos, Wide, Tall
    {
        // ---------------------------------------------
        // Returns nothing
        // ---------------------------------------------
        // ---------------------------------------------
        // Add the set oval
        // ---------------------------------------------
        if (m_sprtup<37485)
        {
            // ---------------------------------------------
            // Drawing Type, Oval -3716
            // ---------------------------------------------
            m_sprt[m_sprtup]=-3716f;
            // Each shape is a 15-float record: slot 0 is the type (-3716 oval, -3717 rect), 1-2
            // position, 3 rotation, 4-5 size, 6 zero, 7 alpha, 10-12 colour and 13 blend. Slots 8,
            // 9 and 14 are not written. Angle, alpha, colour and blend come from the current m_J_
            // values, so set them before calling.
            m_sprt[m_sprtup+1]=t_fx;
            m_sprt[m_sprtup+2]=t_fy;
            m_sprt[m_sprtup+6]=0;
            // ---------------------------------------------
            // Wide And Tall
            // ---------------------------------------------
            m_sprt[m_sprtup+4]=t_fw;
            m_sprt[m_sprtup+5]=t_fh;
            // ---------------------------------------------
            // Angle, Alpha
            // ---------------------------------------------
            m_sprt[m_sprtup+3]=m_J_Rot;
            m_sprt[m_sprtup+7]=m_J_A;
            // ---------------------------------------------
            // RGB Colours
            // ---------------------------------------------
            m_sprt[m_sprtup+10]=m_J_R;
            m_sprt[m_sprtup+11]=m_J_G;
            m_sprt[m_sprtup+12]=m_J_B;
            // ---------------------------------------------
            // Blend Mode
            // ---------------------------------------------
            m_sprt[m_sprtup+13]=m_J_Blend;
            // A record is only added while m_sprtup is below 37485, so at most 2499 fit; further
            // shapes are dropped without notice.
            m_sprtup=m_sprtup+15;
        }
        return 0;
    }
    // ***** Main *****
    public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh)// XPos, YPos, Wide, Tall
    {
        // ---------------------------------------------
        // Returns nothing
        // ---------------------------------------------
        // ---------------------------------------------
        // Add the set rect
        // ---------------------------------------------
        if (m_sprtup<37485)
        {
            // ---------------------------------------------
            // Drawing Type, Rect -3717
            // ---------------------------------------------
            m_sprt[m_sprtup]=-3717f;
            // Uses the same 15-float record as p_Oval, with type -3717 and the same 37485 limit.
            m_sprt[m_sprtup+1]=t_fx;
            m_sprt[m_sprtup+2]=t_fy;
            m_sprt[m_sprtup+6]=0;
            // ---------------------------------------------
            // Wide And Tall
            // ---------------------------------------------
            m_sprt[m_sprtup+4]=t_fw;
            m_sprt[m_sprtup+5]=t_fh;
            // ---------------------------------------------
            // Angle, Alpha
            // ---------------------------------------------
            m_sprt[m_sprtup+3]=m_J_Rot;
            m_sprt[m_sprtup+7]=m_J_A;
            // ---------------------------------------------
            // RGB Colours
            // ---------------------------------------------
            m_sprt[m_sprtup+10]=m_J_R;
            m_sprt[m_sprtup+11]=m_J_G;
            m_sprt[m_sprtup+12]=m_J_B;
            // ---------------------------------------------
            // Blend Mode
            // ---------------------------------------------
            m_sprt[m_sprtup+13]=m_J_Blend;
            m_sprtup=m_sprtup+15;
        }
        return 0;
    }
}
