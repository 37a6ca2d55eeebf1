package com.RenveRex.FC1986_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_GameMode = 0;
    c_JMPlayer m_MusicPlayer = new c_JMPlayer().m_JMPlayer_new();
    float m_J_AX_Level = 0.0f;
    float m_J_AY_Level = 0.0f;
    int m_J_Loader = 0;
    int m_GameType = 0;
    int m_Paused = 0;
    int m_n = 0;
    /**
     * Button states are 0 for up, 1 for pressed during one update pass, and 2 for held until the
     * iCade release letter.
     */
    int[] m_but = new int[20];
    /**
     * m_Set[10] and m_Set[11] hold the on-screen pad position, and m_Set[12] holds its size in
     * tenths.
     */
    int[] m_Set = new int[25];
    int m_fpsra = 0;
    float m_scaleX = 0.0f;
    float m_scaleY = 0.0f;
    int m_a = 0;
    int m_ScreenshotMode = 0;
    int m_J_MusicPlaying = 0;
    int m_lmsu = 0;
    int m_fpsu = 0;
    int m_fpsua = 0;
    int m_mx = 0;
    int m_mwx = 0;
    int m_my = 0;
    int m_mwy = 0;
    int m_md = 0;
    int m_mdAll = 0;
    int m_mdAll2 = 0;
    /**
     * These hold per-finger state for up to 10 touches, in virtual coordinates.
     */
    int[] m_td = new int[10];
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    int m_mdis = 0;
    int m_mdel = 0;
    int m_kdis = 0;
    int m_CreditsOn = 0;
    int m_OptionsOn = 0;
    int m_BadgesOn = 0;
    int m_EndofGame = 0;
    int m_d = 0;
    int m_f = 0;
    /**
     * This counts 0 to 30 frames for the credits slide.
     */
    int m_CreditsIn = 0;
    int m_e = 0;
    /**
     * This counts 0 to 30 frames for the options slide.
     */
    int m_OptionsIn = 0;
    int m_DPadX = 0;
    int m_DPadY = 0;
    float m_DPadZ = 0.0f;
    float m_J_AX = 0.0f;
    float m_J_AY = 0.0f;
    float m_J_AXU = 0.0f;
    float m_J_AYU = 0.0f;
    /**
     * Runs once per frame. It reads input, advances the current mode or the loader, and then draws
     * the on-screen controls, so a press on those controls is acted on by the handlers in the next
     * frame.
     */
    @Override
    public final int p_OnUpdate(){
        float t_o2=.0f;
        // m_but[19] is rebuilt here every frame from the keyboard or, on Ouya, the controller.
        if(bb_.g_isOuya==0){
            m_but[19] = bb_input.g_KeyHit(416);
        }
        if(bb_.g_isOuya==1){
            m_but[19] = ((bb_input.g_JoyHit(14,0))>0?1:0);
        }
        // The 1-x toggles keep these flags at 0 or 1 as long as they start there.
        if(bb_input.g_KeyHit(112)!=0){
            bb_.g_DebugMode = 1-bb_.g_DebugMode;
        }
        if(bb_input.g_KeyHit(113)!=0){
            m_ScreenshotMode = 1-m_ScreenshotMode;
        }
        if(bb_input.g_KeyHit(122)!=0){
            p_FullscreenFlip();
        }
        if(bb_input.g_KeyHit(432)!=0){
            bb_std_lang.error("");
        }
        bb_asyncevent.g_UpdateAsyncEvents();
        // Pause and resume are issued every frame while the stream plays, not only when m_Paused
        // changes.
        if(bb_.g_HasMusicStream==1){
            if(m_Paused!=0 && m_J_MusicPlaying==1){
                bb_audio.g_PauseMusic();
            }
            if(m_Paused==0 && m_J_MusicPlaying==1){
                bb_audio.g_ResumeMusic();
            }
        }
        // This is skipped when two updates land in the same millisecond, which would divide by
        // zero, and m_fpsu then keeps its last value. Example: 16 ms between updates gives 1000/16
        // = 62.
        if(bb_app.g_Millisecs()-m_lmsu>0){
            m_fpsu = 1000/(bb_app.g_Millisecs()-m_lmsu);
        }
        // This integer moving average weights the old value 9 to 1. Example: 60 and a new 30 give
        // (540+30)/10 = 57.
        m_fpsua = (m_fpsua*9+m_fpsu)/10;
        m_lmsu = bb_app.g_Millisecs();
        if(bb_.g_HasMusic==1){
            // The second argument is 1 only when m_Set[5] is 1 or 3.
            m_MusicPlayer.p_JM_Alive_U(m_Paused,((m_Set[5]==1 || m_Set[5]==3)?1:0));
        }
        m_mwx = m_mx;
        m_mwy = m_my;
        // The horizontal overscan, scaled by the screen aspect ratio, gives the vertical margin.
        // Example: overscan 20 on a 1920x1080 device gives 20*1080/1920 = 11.25.
        t_o2 = bb_.g_overscan*(((float)bb_app.g_DeviceHeight())/((float)bb_app.g_DeviceWidth()));
        // Device pixels become virtual coordinates by removing the margin and dividing by the
        // scale, and the cast truncates toward zero.
        m_mx = (int)((bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
        m_my = (int)((bb_input.g_MouseY()-t_o2)/m_scaleY);
        // m_md still holds last frame's button state here, because it is refreshed only further
        // down. On the frame a press begins, the previous position is set to the current one, so
        // the first drag delta is zero instead of a jump from the last hover point.
        if(m_md==0 && bb_input.g_MouseDown(0)!=0){
            m_mwx = m_mx;
            m_mwy = m_my;
        }
        m_mdAll = bb_input.g_MouseDown(0);
        m_mdAll2 = bb_input.g_MouseHit(0);
        m_n=0;
        while(m_n<=9){
            // -3717 marks a finger that is not down
            m_td[m_n] = 0;
            m_tx[m_n] = -3717;
            m_ty[m_n] = -3717;
            if(bb_input.g_TouchDown(m_n)!=0){
                m_td[m_n] = 1;
                m_tx[m_n] = (int)((bb_input.g_TouchX(m_n)-bb_.g_overscan)/m_scaleX);
                m_ty[m_n] = (int)((bb_input.g_TouchY(m_n)-t_o2)/m_scaleY);
                // Any finger down counts as the pointer being held, so touch and mouse share the
                // same release checks below.
                m_mdAll = 1;
            }
            m_n+=1;
        }
        m_md = bb_input.g_MouseDown(0);
        // Once set, m_mdis blocks pointer input until every finger and the mouse button are
        // released.
        if(m_mdAll==0){
            m_mdis = 0;
        }
        // m_mdel counts down one per frame and stops at 0.
        if(m_mdel>0){
            m_mdel-=1;
        }
        // On Ouya, all pointer state is forced off after being read, so only controller input
        // drives the game.
        if(bb_.g_isOuya==1){
            m_md = 0;
            m_mdis = 0;
            m_mdel = 0;
            m_mdAll = 0;
        }
        // m_kdis is likewise cleared only after all these keys are up at once, so a held key
        // cannot trigger a second action.
        if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
            m_kdis = 0;
        }
        // Closing a box also raises both block flags, so the same press does not also reach the
        // menu beneath it.
        if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(99,1))!=0){
            if(m_GameMode==1 && (m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1)){
                m_CreditsOn = 0;
                m_BadgesOn = 0;
                m_kdis = 1;
                m_mdis = 1;
            }
        }
        // While options are open, the flags are raised every frame so the screens underneath get
        // no input.
        if(m_OptionsOn==1){
            m_kdis = 1;
            m_mdis = 1;
        }
        // The state handlers, overlays and box animations run only when no loader is active.
        // Otherwise only p_Loader runs.
        if(m_J_Loader==0){
            int t_10 = m_GameMode;
            // m_GameMode picks the screen, and for modes 10 to 13 m_GameType picks the game. Any
            // type other than 1 to 7 falls to the Skel variant, and an unknown mode runs nothing.
            if(t_10==1){
                p_Menu();
            }else{
                if(t_10==2){
                    // Mode 2 runs once: it loads the menu and switches to mode 1 in the same
                    // frame.
                    p_LoadMenu();
                    p_PlaySFX(96,1.0f,1.0f,0.0f);
                    m_GameMode = 1;
                }else{
                    if(t_10==4){
                        p_OuyaQuit();
                    }else{
                        if(t_10==5){
                            p_WaitStart(0);
                        }else{
                            if(t_10==7){
                                p_StartScroll();
                            }else{
                                if(t_10==10){
                                    int t_11 = m_GameType;
                                    if(t_11==1){
                                        p_Game_Watchdog();
                                    }else{
                                        if(t_11==2){
                                            p_Game_Rising();
                                        }else{
                                            if(t_11==3){
                                                p_Game_Transformers();
                                            }else{
                                                if(t_11==4){
                                                    p_Game_KillZone();
                                                }else{
                                                    if(t_11==5){
                                                        p_Game_NFS();
                                                    }else{
                                                        if(t_11==6){
                                                            p_Game_Skylander();
                                                        }else{
                                                            if(t_11==7){
                                                                p_Game_Football();
                                                            }else{
                                                                p_Game_Skel();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    p_InGame();
                                }else{
                                    if(t_10==11){
                                        int t_12 = m_GameType;
                                        if(t_12==1){
                                            p_LoadGame_Watchdog();
                                        }else{
                                            if(t_12==2){
                                                p_LoadGame_Rising();
                                            }else{
                                                if(t_12==3){
                                                    p_LoadGame_Transformers();
                                                }else{
                                                    if(t_12==4){
                                                        p_LoadGame_KillZone();
                                                    }else{
                                                        if(t_12==5){
                                                            p_LoadGame_NFS();
                                                        }else{
                                                            if(t_12==6){
                                                                p_LoadGame_Skylander();
                                                            }else{
                                                                if(t_12==7){
                                                                    p_LoadGame_Football();
                                                                }else{
                                                                    p_LoadGame_Skel();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }else{
                                        if(t_10==12){
                                            int t_13 = m_GameType;
                                            if(t_13==1){
                                                p_GameTitle_Watchdog();
                                            }else{
                                                if(t_13==2){
                                                    p_GameTitle_Rising();
                                                }else{
                                                    if(t_13==3){
                                                        p_GameTitle_Transformers();
                                                    }else{
                                                        if(t_13==4){
                                                            p_GameTitle_KillZone();
                                                        }else{
                                                            if(t_13==5){
                                                                p_GameTitle_NFS();
                                                            }else{
                                                                if(t_13==6){
                                                                    p_GameTitle_Skylander();
                                                                }else{
                                                                    if(t_13==7){
                                                                        p_GameTitle_Football();
                                                                    }else{
                                                                        p_GameTitle_Skel();
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            p_InGame();
                                        }else{
                                            if(t_10==13){
                                                int t_14 = m_GameType;
                                                if(t_14==1){
                                                    p_GameLoad_Watchdog();
                                                }else{
                                                    if(t_14==2){
                                                        p_GameLoad_Rising();
                                                    }else{
                                                        if(t_14==3){
                                                            p_GameLoad_Transformers();
                                                        }else{
                                                            if(t_14==4){
                                                                p_GameLoad_KillZone();
                                                            }else{
                                                                if(t_14==5){
                                                                    p_GameLoad_NFS();
                                                                }else{
                                                                    if(t_14==6){
                                                                        p_GameLoad_Skylander();
                                                                    }else{
                                                                        if(t_14==7){
                                                                            p_GameLoad_Football();
                                                                        }else{
                                                                            p_GameLoad_Skel();
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // These tests read m_GameMode after the handler ran, so a mode change made by the
            // handler already applies here.
            if(m_GameMode==10 && m_EndofGame>0){
                p_GameOver();
            }
            if(m_GameMode==1 || m_GameMode==2){
                p_GameOver();
            }
            // The credits box stays drawn while m_CreditsIn counts back to 0, which gives a
            // 30-frame slide in and out. The box sees the value from before this frame's step.
            if(m_GameMode==1 && (m_CreditsOn==1 || m_CreditsIn>0)){
                p_CreditBox();
            }
            if(m_CreditsOn==0 && m_CreditsIn>0){
                m_CreditsIn-=1;
            }
            if(m_CreditsOn==1 && m_CreditsIn<30){
                m_CreditsIn+=1;
            }
            // Badges have no ramp and vanish at once.
            if(m_GameMode==1 && m_BadgesOn==1){
                p_BadgesBox();
            }
            // Options use the same 0 to 30 ramp but are not limited to the menu.
            if(m_OptionsOn==1 || m_OptionsIn>0){
                p_OptionBox();
            }
            if(m_OptionsOn==0 && m_OptionsIn>0){
                m_OptionsIn-=1;
            }
            if(m_OptionsOn==1 && m_OptionsIn<30){
                m_OptionsIn+=1;
            }
        }
        if(m_J_Loader>0){
            p_Loader();
        }
        if(bb_.g_iCadeControls==1){
            // iCade sends one letter when a button goes down and its pair letter when it comes up
            do{
                // Every queued character is drained this frame, and GetChar returning 0 ends the
                // loop. Upper and lower case are treated alike, and letters outside the pairs
                // below are ignored.
                m_a = bb_input.g_GetChar();
                if(m_a>0){
                    String t_15 = String.valueOf((char)m_a);
                    if(t_15.compareTo("W")==0 || t_15.compareTo("w")==0){
                        // Held buttons use 2 rather than 1 so the clearing loop after this block
                        // leaves them set.
                        m_but[0] = 2;
                    }else{
                        if(t_15.compareTo("E")==0 || t_15.compareTo("e")==0){
                            m_but[0] = 0;
                        }else{
                            if(t_15.compareTo("X")==0 || t_15.compareTo("x")==0){
                                m_but[8] = 2;
                            }else{
                                if(t_15.compareTo("Z")==0 || t_15.compareTo("z")==0){
                                    m_but[8] = 0;
                                }else{
                                    if(t_15.compareTo("A")==0 || t_15.compareTo("a")==0){
                                        m_but[3] = 2;
                                    }else{
                                        if(t_15.compareTo("Q")==0 || t_15.compareTo("q")==0){
                                            m_but[3] = 0;
                                        }else{
                                            if(t_15.compareTo("D")==0 || t_15.compareTo("d")==0){
                                                m_but[5] = 2;
                                            }else{
                                                if(t_15.compareTo("C")==0 || t_15.compareTo("c")==0){
                                                    m_but[5] = 0;
                                                }else{
                                                    if(t_15.compareTo("Y")==0 || t_15.compareTo("y")==0){
                                                        m_but[13] = 2;
                                                    }else{
                                                        if(t_15.compareTo("T")==0 || t_15.compareTo("t")==0){
                                                            m_but[13] = 0;
                                                        }else{
                                                            if(t_15.compareTo("U")==0 || t_15.compareTo("u")==0){
                                                                m_but[14] = 2;
                                                            }else{
                                                                if(t_15.compareTo("F")==0 || t_15.compareTo("f")==0){
                                                                    m_but[14] = 0;
                                                                }else{
                                                                    if(t_15.compareTo("I")==0 || t_15.compareTo("i")==0){
                                                                        m_but[15] = 2;
                                                                    }else{
                                                                        if(t_15.compareTo("M")==0 || t_15.compareTo("m")==0){
                                                                            m_but[15] = 0;
                                                                        }else{
                                                                            if(t_15.compareTo("O")==0 || t_15.compareTo("o")==0){
                                                                                m_but[16] = 2;
                                                                            }else{
                                                                                if(t_15.compareTo("G")==0 || t_15.compareTo("g")==0){
                                                                                    m_but[16] = 0;
                                                                                }else{
                                                                                    if(t_15.compareTo("H")==0 || t_15.compareTo("h")==0){
                                                                                        m_but[10] = 2;
                                                                                    }else{
                                                                                        if(t_15.compareTo("R")==0 || t_15.compareTo("r")==0){
                                                                                            m_but[10] = 0;
                                                                                        }else{
                                                                                            if(t_15.compareTo("J")==0 || t_15.compareTo("j")==0){
                                                                                                m_but[11] = 2;
                                                                                            }else{
                                                                                                if(t_15.compareTo("N")==0 || t_15.compareTo("n")==0){
                                                                                                    m_but[11] = 0;
                                                                                                }else{
                                                                                                    if(t_15.compareTo("K")==0 || t_15.compareTo("k")==0){
                                                                                                        m_but[12] = 2;
                                                                                                    }else{
                                                                                                        if(t_15.compareTo("P")==0 || t_15.compareTo("p")==0){
                                                                                                            m_but[12] = 0;
                                                                                                        }else{
                                                                                                            if(t_15.compareTo("L")==0 || t_15.compareTo("l")==0){
                                                                                                                m_but[17] = 2;
                                                                                                            }else{
                                                                                                                if(t_15.compareTo("V")==0 || t_15.compareTo("v")==0){
                                                                                                                    m_but[17] = 0;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }while(!(m_a==0));
        }
        // One-frame presses (value 1) are cleared here, after the mode handlers have read them, so
        // an on-screen press set below is seen by exactly one update pass. Value 2 from the iCade
        // survives until its release letter sets 0. Entry 19 lies outside this loop because it is
        // overwritten at the top of every update.
        m_n=0;
        while(m_n<=18){
            if(m_but[m_n]==1){
                m_but[m_n] = 0;
            }
            m_n+=1;
        }
        // On-screen controls appear only in modes above 5 and never together with iCade input.
        if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
            // Pad position and size are clamped every frame, which also pulls back any pinch or
            // drag that went out of range. The centre stays at least 32 units from each edge, and
            // m_Set[12] stays between 8 and 25 tenths, a scale of 0.8 to 2.5.
            if(m_Set[10]<32){
                m_Set[10] = 32;
            }
            if((float)m_Set[10]>bb_.g_jscrw-32.0f){
                m_Set[10] = (int)(bb_.g_jscrw-32.0f);
            }
            if(m_Set[11]<32){
                m_Set[11] = 32;
            }
            if((float)m_Set[11]>bb_.g_jscrh-32.0f){
                m_Set[11] = (int)(bb_.g_jscrh-32.0f);
            }
            if(m_Set[12]<8){
                m_Set[12] = 8;
            }
            if(m_Set[12]>25){
                m_Set[12] = 25;
            }
            m_DPadX = m_Set[10];
            // m_Set[11] is stored as a distance from the bottom edge. Example: jscrh 480 and
            // m_Set[11] 100 place the pad at y 380.
            m_DPadY = (int)(bb_.g_jscrh-(float)m_Set[11]);
            m_DPadZ = (float)m_Set[12]/10.0f;
            p_ResetDraw();
            p_SetCol(255.0f,255.0f,255.0f,0.6f);
            p_SetSize(m_DPadZ,-3717.0f);
            // The four arrows sit 32*scale from the centre: left sets 3, up sets 0, down sets 8
            // and right sets 5, the same slots the iCade letters use. They are ignored while
            // paused.
            if(p_Button(94,(float)m_DPadX-32.0f*m_DPadZ,(float)m_DPadY,4)!=0 && m_Paused==0){
                m_but[3] = 1;
            }
            if(p_Button(94,(float)m_DPadX,(float)m_DPadY-32.0f*m_DPadZ,1)!=0 && m_Paused==0){
                m_but[0] = 1;
            }
            if(p_Button(94,(float)m_DPadX,(float)m_DPadY+32.0f*m_DPadZ,9)!=0 && m_Paused==0){
                m_but[8] = 1;
            }
            if(p_Button(94,(float)m_DPadX+32.0f*m_DPadZ,(float)m_DPadY,6)!=0 && m_Paused==0){
                m_but[5] = 1;
            }
            p_DrawImg(94,(float)m_DPadX,(float)m_DPadY,5.0f);
            // While paused, the pad can be moved by dragging the first finger, but only while no
            // second finger is down.
            if(m_Paused>0){
                p_SetSize(3.0f,-3717.0f);
                if(p_Button0(94,(float)m_DPadX,(float)m_DPadY,0)!=0 && m_td[1]==0){
                    m_Set[10] = m_tx[0];
                    // The new y is stored back as a distance from the bottom, matching the
                    // conversion above.
                    m_Set[11] = (int)(bb_.g_jscrh-(float)m_ty[0]);
                }
                // Lifting the second finger drops the baseline, and the next pinch starts fresh.
                if(m_td[1]==0){
                    m_e = 0;
                    m_f = 0;
                }
                // two-finger pinch resizes the pad
                if(m_td[0]!=0 && m_td[1]!=0){
                    // m_d ends up as minus the horizontal gap between the two fingers, divided by
                    // 16 with Java truncation toward zero, so spreading the fingers makes it more
                    // negative. Example: a gap growing from 160 to 192 pixels moves m_d from -10
                    // to -12, so m_Set[12] rises by 2 and the pad scale by 0.2.
                    m_d = m_tx[0]-m_tx[1];
                    if(m_tx[1]<m_tx[0]){
                        m_d = m_tx[1]-m_tx[0];
                    }
                    m_d/=16;
                    // The first frame with two fingers only records the baseline in m_f, so the
                    // size does not jump by the whole starting gap.
                    if(m_e==1){
                        m_Set[12] = m_Set[12]-(m_d-m_f);
                    }
                    m_f = m_d;
                    m_e = 1;
                }
            }
            p_SetSize(1.5f*m_DPadZ,-3717.0f);
            // These two buttons mirror the pad's horizontal offset from the right edge.
            if(p_Button(94,bb_.g_jscrw-((float)m_DPadX-24.0f*m_DPadZ),(float)m_DPadY-24.0f*m_DPadZ,0)!=0){
                m_but[10] = 1;
            }
            if(p_Button(94,bb_.g_jscrw-((float)m_DPadX+24.0f*m_DPadZ),(float)m_DPadY+24.0f*m_DPadZ,0)!=0){
                m_but[11] = 1;
            }
        }
        if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
            p_ResetDraw();
            p_SetSize(1.5f,-3717.0f);
            p_SetCol(255.0f,255.0f,255.0f,0.8f);
            // Tilt is measured relative to the level recorded when the calibration button was last
            // pressed, and both levels start at 0.
            m_J_AX = -(m_J_AX_Level-bb_input.g_AccelX());
            m_J_AY = -(m_J_AY_Level-bb_input.g_AccelY());
            // Each frame the smoothed tilt moves a quarter of the remaining gap, then snaps to the
            // target once within 0.005. Example: going from 0 toward 0.4, it takes the values 0.1,
            // 0.175, 0.231.
            m_J_AXU-=(m_J_AXU-m_J_AX)/4.0f;
            m_J_AYU-=(m_J_AYU-m_J_AY)/4.0f;
            if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f){
                m_J_AXU = m_J_AX;
            }
            if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f){
                m_J_AYU = m_J_AY;
            }
            // Pressing this button makes the current reading the new level, so the present tilt
            // becomes zero.
            if(p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
                m_J_AX_Level = bb_input.g_AccelX();
                m_J_AY_Level = bb_input.g_AccelY();
            }
            p_SetCol(100.0f,255.0f,100.0f,0.6f);
            p_SetSize(1.0f,-3717.0f);
            // The dot shows the smoothed tilt around the calibration button, at 20 units per unit
            // of acceleration.
            p_Oval(24.0f+m_J_AXU*20.0f,bb_.g_jscrh-24.0f+(m_J_AYU*20.0f),4.0f,4.0f);
        }
        // With iCade input, tilt is forced to zero every frame.
        if(bb_.g_iCadeControls==1){
            m_J_AX = 0.0f;
            m_J_AXU = 0.0f;
            m_J_AY = 0.0f;
            m_J_AYU = 0.0f;
        }
        if(bb_.g_DebugMode==1 && m_GameMode!=5){
            p_ResetDraw();
            // The two conditions are exact opposites, so the readout is drawn once. It goes at
            // mid-height when the tilt controls occupy the bottom-left corner, and near the bottom
            // otherwise.
            if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
                p_Text(16.0f,0.5f*bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f);
            }
            if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
                p_Text(16.0f,bb_.g_jscrh-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f);
            }
        }
        p_ShowBadges();
        return 0;
    }
}
