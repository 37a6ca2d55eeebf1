package com.RenveRex.FC1986_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_Paused = 0;
    int m_n = 0;
    int m_w = 0;
    int m_a = 0;
    int m_ScreenshotMode = 0;
    int m_mx = 0;
    int m_mdAll = 0;
    int m_mdis = 0;
    int m_kdis = 0;
    int m_Score = 0;
    int m_x = 0;
    int m_y = 0;
    int m_s = 0;
    float m_scrx = 0.0f;
    float m_aimx = 0.0f;
    float m_scry = 0.0f;
    float m_aimy = 0.0f;
    float m_ControlX = 0.0f;
    float m_ControlY = 0.0f;
    float[] m_plr = new float[512];
    float[] m_grid = new float[128000];
    int m_EndofGame = 0;
    int m_ShowScore = 0;

    /**
     * One frame of the platform game. m_plr holds the player: [1] x, [2] y, [3] walk-animation
     * counter, [4] vertical speed, [5] index of the platform stood on this frame. m_grid holds 10
     * floats per platform: [0] ink, [1] x, [5] phase angle, [6] phase step.
     */
    public final int p_Game_Watchdog() {
        p_CLS2D(0.0f, 0.0f, 128.0f, 1.0f);
        // The camera closes 1/8 of the gap to its aim each frame. For example, scrx 100 and aimx
        // 20 give dx 10, so scrx becomes 90.
        float t_dx = (m_scrx - m_aimx) / 8.0f;
        float t_dy = (m_scry - m_aimy) / 8.0f;
        m_scrx -= t_dx;
        m_scry -= t_dy;
        p_AnalogueControl();
        p_ResetDraw();
        p_DoStars(t_dx, t_dy);
        // Cleared every frame and set again only if a platform catches the player. A jump is
        // allowed only while it is above -1.
        m_plr[5] = -1.0f;
        m_n = 0;
        // The loop runs to 10000 inclusive. The highest index it touches is 10000*10+6 = 100006,
        // which stays inside the 128000-float grid.
        while (m_n <= 10000) {
            t_dx = m_grid[m_n * 10 + 1] - m_scrx;
            m_grid[(m_n * 10) + 5] = m_grid[(m_n * 10) + 5] + m_grid[(m_n * 10) + 6];
            if (t_dx > -128.0f && t_dx < bb_.g_jscrw + 128.0f) {
                t_dy = (bb_.g_jscrh / 2.0f) + (((float) Math.sin(m_grid[(m_n * 10) + 5] * bb_std_lang.D2R)) * 64.0f);
                // A landing needs the player within the 48-pixel platform width and within 12
                // pixels vertically. It also needs vertical speed above -1, so a fast rising jump
                // passes through.
                if (m_plr[1] - m_scrx > t_dx && m_plr[1] - m_scrx < 48.0f + t_dx && bb_math.g_Abs2(m_plr[2] - t_dy) < 12.0f && m_plr[4] > -1.0f) {
                    m_plr[2] = t_dy - 4.0f;
                    m_plr[4] = 0.0f;
                    m_plr[5] = m_n;
                    m_aimx = m_grid[(m_n * 10) + 1] - (bb_.g_jscrw * 0.2f);
                    // The score is the furthest platform index reached, and the sound plays only
                    // when a new record is set.
                    if (m_n > m_Score) {
                        m_Score = m_n;
                        p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                    }
                }
                p_Ink((int) m_grid[m_n * 10], 1);
                m_x = 0;
                while (m_x <= 3) {
                    p_DrawImg(1, (m_x * 16) + t_dx, t_dy, (float) m_x);
                    m_x++;
                }
            }
            m_n++;
        }
        // Gravity adds 0.4 to speed after the move. A jump sets speed to -7.
        m_plr[2] = m_plr[2] + m_plr[4];
        m_plr[4] = m_plr[4] + 0.4f;
        m_a = 0;
        if (m_ControlY < -0.5f && m_mdAll > 0) {
            m_a = 1;
        }
        // Jumping needs near-zero vertical speed as well as a platform this frame, so it cannot
        // repeat in mid-air.
        if (m_plr[4] > -0.4f && m_plr[4] < 1.0f && m_plr[5] > -1.0f && m_kdis == 0 && m_mdis == 0 && (p_PlayKey(10, 1, 0) != 0 || p_PlayKey(11, 1, 0) != 0 || p_PlayKey(12, 1, 0) != 0 || (bb_.g_isOuya == 0 && p_PlayKey(0, 1, 0) != 0) || m_a == 1)) {
            m_plr[4] = -7.0f;
        }
        p_ResetDraw();
        // Gives walk frames 4 to 9, cycling every 24 counts.
        m_s = (int) ((m_plr[3] / 4.0f) % 6.0f + 4.0f);
        p_DrawImg(1, m_plr[1] - m_scrx, m_plr[2] - m_scry, (float) m_s);
        m_plr[1] = m_plr[1] + (m_ControlX * 3.0f);
        if (bb_math.g_Abs2(m_ControlX) > 0.2f) {
            m_plr[3] = m_plr[3] + 1.0f;
        }
        if (bb_math.g_Abs2(m_ControlX) < 0.21f) {
            m_plr[3] = 0.0f;
        }
        if (m_plr[2] > bb_.g_jscrh + 128.0f) {
            // The sound plays only on the frame the game first ends.
            if (m_EndofGame == 0) {
                p_PlaySFX(2, 1.0f, 1.0f, 0.0f);
            }
            m_EndofGame = 1;
        }
        // Standing on the last platform, index 10000, ends the game.
        if (m_plr[5] == 10000.0f) {
            m_EndofGame = 1;
        }
        // Integer division moves the shown score 1/6 of the gap each frame. For example, 0 toward
        // 60 gives 10, then 18. A gap under 6 would divide to 0, so it is snapped instead.
        m_ShowScore -= (m_ShowScore - m_Score) / 6;
        if (bb_math.g_Abs(m_ShowScore - m_Score) < 6) {
            m_ShowScore = m_Score;
        }
        // Screenshot mode skips the score bar.
        if (m_ScreenshotMode != 0) {
            return 0;
        }
        p_SetCol(0.0f, 255.0f, 255.0f, 1.0f);
        p_Rect(-(64.0f + (bb_.g_overscan * 4.0f)), -(16.0f + (bb_.g_overscan * 4.0f)), bb_.g_jscrw + 128.0f + (bb_.g_overscan * 8.0f), (bb_.g_overscan * 4.0f) + 40.0f);
        p_SetCol(255.0f, 0.0f, 0.0f, 1.0f);
        p_Rect(-(64.0f + (bb_.g_overscan * 4.0f)), -(16.0f + (bb_.g_overscan * 4.0f)), bb_.g_jscrw + 128.0f + (bb_.g_overscan * 8.0f), (bb_.g_overscan * 4.0f) + 36.0f);
        p_ResetDraw();
        p_SetCol(128.0f, 255.0f, 128.0f, 1.0f);
        p_SetSize(1.0f, -3717.0f);
        p_Text(bb_.g_jscrw - 8.0f, 8.0f, p_rstr(m_ShowScore, 8, "0"), 2.0f, 0.0f);
        return 0;
    }

    /**
     * m_plr here holds [1] x, [3] animation counter, [5] the direction expected next (1 or -1),
     * [6] speed, [10] the highest obstacle index passed.
     */
    public final int p_Game_Rising() {
        p_CLS2D(0.0f, 0.0f, 128.0f, 1.0f);
        float t_dx = (m_scrx - m_aimx) / 8.0f;
        float t_dy = (m_scry - m_aimy) / 8.0f;
        m_scrx -= t_dx;
        m_scry -= t_dy;
        m_aimx = m_plr[1] - (bb_.g_jscrw * 0.3f);
        p_ResetDraw();
        p_DoStars(t_dx, t_dy);
        p_SetCol(0.0f, 255.0f, 0.0f, -3717.0f);
        p_Rect(-(32.0f + (bb_.g_overscan * 4.0f)), bb_.g_jscrh * 0.75f, bb_.g_jscrw + (64.0f + (bb_.g_overscan * 8.0f)), 200.0f);
        p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        m_s = (int) ((m_plr[3] / 4.0f) % 4.0f);
        p_DrawImg(1, m_plr[1] - m_scrx, (bb_.g_jscrh * 0.75f) - 8.0f, (float) (m_s + 16));
        if (m_Paused == 0 && m_EndofGame == 0) {
            m_plr[1] = m_plr[1] + (m_plr[6] / 4.0f);
        }
        m_plr[3] = m_plr[3] + ((m_plr[6] / 4.0f) % 16.0f);
        // Speed is gained only when the input side alternates, because m_plr[5] flips after each
        // accepted press.
        if ((p_StickX(0, 0) > 0.3f || (p_PlayKey(5, 1, 0) != 0 && p_PlayKey(3, 1, 0) == 0) || ((p_PlayKey(11, 1, 0) != 0 && p_PlayKey(12, 1, 0) == 0) || (m_mx > bb_.g_jscrw / 2.0f && m_mdAll > 0))) && m_plr[5] == 1.0f) {
            m_plr[5] = -1.0f;
            m_plr[6] = m_plr[6] + 3.0f;
        }
        if ((p_StickX(0, 0) < -0.3f || (p_PlayKey(3, 1, 0) != 0 && p_PlayKey(5, 1, 0) == 0) || ((p_PlayKey(11, 1, 0) == 0 && p_PlayKey(12, 1, 0) != 0) || (m_mx < bb_.g_jscrw / 2.0f && m_mdAll > 0))) && m_plr[5] == -1.0f) {
            m_plr[5] = 1.0f;
            m_plr[6] = m_plr[6] + 3.0f;
        }
        // Speed is capped at 16 before the 0.3 decay, so it is never above 15.7 after this frame,
        // and it is floored at 0.
        if (m_plr[6] > 16.0f) {
            m_plr[6] = 16.0f;
        }
        if (m_plr[6] > 0.0f) {
            m_plr[6] = m_plr[6] - 0.3f;
        }
        if (m_plr[6] < 0.0f) {
            m_plr[6] = 0.0f;
        }
        m_n = 0;
        while (m_n <= 10000) {
            m_grid[(m_n * 10) + 2] = m_grid[(m_n * 10) + 2] - 2.0f;
            // Obstacles fall 2 per frame and wrap by jscrh+64 once above -32, so they cycle
            // through the screen.
            if (m_grid[(m_n * 10) + 2] < -32.0f) {
                m_grid[(m_n * 10) + 2] = m_grid[(m_n * 10) + 2] + bb_.g_jscrh + 64.0f;
            }
            t_dx = m_grid[(m_n * 10) + 1] - m_scrx;
            // Passing an obstacle counts once, by index, and sets the score.
            if (m_grid[(m_n * 10) + 1] < m_plr[1] - 16.0f && ((float) m_n) > m_plr[10]) {
                m_plr[10] = (float) m_n;
                p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
            }
            if (t_dx > -128.0f && t_dx < bb_.g_jscrw + 128.0f) {
                p_DrawImg(1, t_dx, m_grid[(m_n * 10) + 2], 20.0f);
                if (bb_math.g_Abs2(m_plr[1] - m_grid[(m_n * 10) + 1]) < 8.0f && bb_math.g_Abs2(m_grid[(m_n * 10) + 2] - ((bb_.g_jscrh * 0.75f) - 8.0f)) < 10.0f) {
                    if (m_EndofGame == 0) {
                        p_PlaySFX(2, 1.0f, 1.0f, 0.0f);
                    }
                    m_EndofGame = 1;
                }
            }
            m_n++;
        }
        m_Score = (int) m_plr[10];
        m_ShowScore -= (m_ShowScore - m_Score) / 6;
        if (bb_math.g_Abs(m_ShowScore - m_Score) < 6) {
            m_ShowScore = m_Score;
        }
        if (m_ScreenshotMode != 0) {
            return 0;
        }
        p_SetCol(0.0f, 255.0f, 255.0f, 1.0f);
        p_Rect(-(64.0f + (bb_.g_overscan * 4.0f)), -(16.0f + (bb_.g_overscan * 4.0f)), bb_.g_jscrw + 128.0f + (bb_.g_overscan * 8.0f), (bb_.g_overscan * 4.0f) + 40.0f);
        p_SetCol(255.0f, 0.0f, 0.0f, 1.0f);
        p_Rect(-(64.0f + (bb_.g_overscan * 4.0f)), -(16.0f + (bb_.g_overscan * 4.0f)), bb_.g_jscrw + 128.0f + (bb_.g_overscan * 8.0f), (bb_.g_overscan * 4.0f) + 36.0f);
        p_ResetDraw();
        p_SetCol(128.0f, 255.0f, 128.0f, 1.0f);
        p_SetSize(1.0f, -3717.0f);
        p_Text(bb_.g_jscrw - 8.0f, 8.0f, p_rstr(m_ShowScore, 8, "0"), 2.0f, 0.0f);
        return 0;
    }

    /**
     * Five rows, n 0 to 4. m_plr[n*10] is the row's setting 1 to 6 and m_plr[n*10+1] its variant,
     * 0 or 1. m_plr[2] is the selected row and m_plr[5] the top item speed. m_grid[n*10..n*10+3]
     * is the incoming item's setting, variant, x and speed.
     */
    public final int p_Game_Transformers() {
        p_CLS2D(0.0f, 0.0f, 128.0f, 1.0f);
        float t_dx = (m_scrx - m_aimx) / 8.0f;
        float t_dy = (m_scry - m_aimy) / 8.0f;
        m_scrx -= t_dx;
        m_scry -= t_dy;
        p_ResetDraw();
        String t_ftxt = "";
        // Rows start 64 above centre and are spaced 32 apart, spanning 128 pixels.
        m_y = (int) ((bb_.g_jscrh / 2.0f) - 64.0f);
        m_n = 0;
        while (m_n <= 4) {
            if (m_plr[2] == ((float) m_n)) {
                p_SetCol(0.0f, 128.0f, 128.0f, -3717.0f);
                p_Rect(8.0f, (float) (m_y - 12), 64.0f, 24.0f);
            }
            p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
            // The setting wraps both ways, so below 1 becomes 6 and above 6 becomes 1.
            if (m_plr[m_n * 10] < 1.0f) {
                m_plr[m_n * 10] = 6.0f;
            }
            if (m_plr[m_n * 10] > 6.0f) {
                m_plr[m_n * 10] = 1.0f;
            }
            if (m_plr[m_n * 10] == 1.0f) {
                t_ftxt = "3v";
            }
            if (m_plr[m_n * 10] == 2.0f) {
                t_ftxt = "4.5v";
            }
            if (m_plr[m_n * 10] == 3.0f) {
                t_ftxt = "6v";
            }
            if (m_plr[m_n * 10] == 4.0f) {
                t_ftxt = "7.5v";
            }
            if (m_plr[m_n * 10] == 5.0f) {
                t_ftxt = "9v";
            }
            if (m_plr[m_n * 10] == 6.0f) {
                t_ftxt = "12v";
            }
            p_DrawImg(1, 16.0f, (float) m_y, 32.0f + m_plr[(m_n * 10) + 1]);
            p_Text(32.0f, (float) m_y, t_ftxt, 0.0f, 0.0f);
            if (m_Paused == 0 && m_EndofGame == 0) {
                m_grid[(m_n * 10) + 2] = m_grid[(m_n * 10) + 2] - m_grid[(m_n * 10) + 3];
            }
            m_x = (int) m_grid[(m_n * 10) + 2];
            if (m_grid[m_n * 10] == 1.0f) {
                t_ftxt = "3v";
            }
            if (m_grid[m_n * 10] == 2.0f) {
                t_ftxt = "4.5v";
            }
            if (m_grid[m_n * 10] == 3.0f) {
                t_ftxt = "6v";
            }
            if (m_grid[m_n * 10] == 4.0f) {
                t_ftxt = "7.5v";
            }
            if (m_grid[m_n * 10] == 5.0f) {
                t_ftxt = "9v";
            }
            if (m_grid[m_n * 10] == 6.0f) {
                t_ftxt = "12v";
            }
            p_Text((float) m_x, (float) m_y, t_ftxt, 0.0f, 0.0f);
            p_DrawImg(1, (float) (m_x - 16), (float) m_y, 32.0f + m_grid[(m_n * 10) + 1]);
            // When the item reaches x 33 it must match the row's setting and variant exactly, or
            // the game ends. Either way it is respawned off the right edge.
            if (m_grid[(m_n * 10) + 2] < 33.0f) {
                m_w = 0;
                if (m_grid[m_n * 10] == m_plr[m_n * 10] && m_grid[(m_n * 10) + 1] == m_plr[(m_n * 10) + 1]) {
                    m_w = 1;
                }
                if (m_w == 1) {
                    m_Score++;
                    p_PlaySFX(1, 1.0f, 1.0f, 0.0f);
                }
                if (m_w == 0) {
                    m_EndofGame = 1;
                    p_PlaySFX(2, 1.0f, 1.0f, 0.0f);
                }
                m_grid[m_n * 10] = (float) Math.floor(bb_random.g_Rnd2(1.0f, 6.9f));
                m_grid[(m_n * 10) + 1] = (float) Math.floor(bb_random.g_Rnd2(0.0f, 1.9f));
                m_grid[(m_n * 10) + 2] = bb_.g_jscrw + bb_random.g_Rnd2(60.0f, 230.0f);
                // The new item's speed is drawn up to the current top speed. Each respawn raises
                // that limit by 0.02, up to 2.
                m_grid[(m_n * 10) + 3] = bb_random.g_Rnd2(0.6f, m_plr[5]);
                m_plr[5] = m_plr[5] + 0.02f;
                if (m_plr[5] > 2.0f) {
                    m_plr[5] = 2.0f;
                }
            }
            m_y += 32;
            m_n++;
        }
        if (m_Paused == 0 && m_EndofGame == 0) {
            // Each accepted input sets m_kdis and m_mdis, which blocks any further input until
            // they are cleared.
            if (p_PlayKey(0, 1, 0) != 0 && m_plr[2] > 0.0f && m_mdis == 0 && m_kdis == 0) {
                m_plr[2] = m_plr[2] - 1.0f;
                m_mdis = 1;
                m_kdis = 1;
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
            }
            if (p_PlayKey(8, 1, 0) != 0 && m_plr[2] < 4.0f && m_mdis == 0 && m_kdis == 0) {
                m_plr[2] = m_plr[2] + 1.0f;
                m_mdis = 1;
                m_kdis = 1;
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
            }
            if (p_PlayKey(3, 1, 0) != 0 && m_mdis == 0 && m_kdis == 0) {
                m_plr[(int) (m_plr[2] * 10.0f)] = m_plr[(int) (m_plr[2] * 10.0f)] - 1.0f;
                m_kdis = 1;
                m_mdis = 1;
                p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
            }
            if (p_PlayKey(5, 1, 0) != 0 && m_mdis == 0 && m_kdis == 0) {
                m_plr[(int) (m_plr[2] * 10.0f)] = m_plr[(int) (m_plr[2] * 10.0f)] + 1.0f;
                m_kdis = 1;
                m_mdis = 1;
                p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
            }
            if ((p_PlayKey(10, 1, 0) != 0 || p_PlayKey(11, 1, 0) != 0) && m_mdis == 0 && m_kdis == 0) {
                // Toggles the variant between 0 and 1.
                m_plr[(int) ((m_plr[2] * 10.0f) + 1.0f)] = 1.0f - m_plr[(int) ((m_plr[2] * 10.0f) + 1.0f)];
                m_kdis = 1;
                m_mdis = 1;
                p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
            }
        }
        m_ShowScore -= (m_ShowScore - m_Score) / 6;
        if (bb_math.g_Abs(m_ShowScore - m_Score) < 6) {
            m_ShowScore = m_Score;
        }
        if (m_ScreenshotMode != 0) {
            return 0;
        }
        p_SetCol(0.0f, 255.0f, 255.0f, 1.0f);
        p_Rect(-(64.0f + (bb_.g_overscan * 4.0f)), -(16.0f + (bb_.g_overscan * 4.0f)), bb_.g_jscrw + 128.0f + (bb_.g_overscan * 8.0f), (bb_.g_overscan * 4.0f) + 40.0f);
        p_SetCol(255.0f, 0.0f, 0.0f, 1.0f);
        p_Rect(-(64.0f + (bb_.g_overscan * 4.0f)), -(16.0f + (bb_.g_overscan * 4.0f)), bb_.g_jscrw + 128.0f + (bb_.g_overscan * 8.0f), (bb_.g_overscan * 4.0f) + 36.0f);
        p_ResetDraw();
        p_SetCol(128.0f, 255.0f, 128.0f, 1.0f);
        p_SetSize(1.0f, -3717.0f);
        p_Text(bb_.g_jscrw - 8.0f, 8.0f, p_rstr(m_ShowScore, 8, "0"), 2.0f, 0.0f);
        return 0;
    }
}
