/*
 * Stand-in for svg-android's SVGParser (com.larvalabs.svgandroid), which no registry serves.
 * Only the member the app calls: parsePath, which turns SVG path data (M L H V C S Z, absolute and
 * relative, with implicitly repeated commands) into an android.graphics.Path.
 */
package com.larvalabs.svgandroid;

import android.graphics.Path;

public class SVGParser {

    public static Path parsePath(String s) {
        Path p = new Path();
        int n = s.length();
        int[] pos = {0};
        char cmd = 0;
        float x = 0, y = 0, startX = 0, startY = 0, ctrlX = 0, ctrlY = 0;
        char prev = 0;
        while (true) {
            skipSeparators(s, pos);
            if (pos[0] >= n) break;
            char c = s.charAt(pos[0]);
            if (Character.isLetter(c) && c != 'e' && c != 'E') {
                cmd = c;
                pos[0]++;
            } else if (cmd == 0) {
                throw new IllegalArgumentException("Path data starts without a command: " + s);
            }
            boolean rel = Character.isLowerCase(cmd);
            float ox = rel ? x : 0, oy = rel ? y : 0;
            switch (Character.toUpperCase(cmd)) {
                case 'M':
                    x = ox + number(s, pos);
                    y = oy + number(s, pos);
                    p.moveTo(x, y);
                    startX = x;
                    startY = y;
                    // Further coordinate pairs after a moveto are linetos.
                    cmd = rel ? 'l' : 'L';
                    ctrlX = x;
                    ctrlY = y;
                    break;
                case 'L':
                    x = ox + number(s, pos);
                    y = oy + number(s, pos);
                    p.lineTo(x, y);
                    break;
                case 'H':
                    x = ox + number(s, pos);
                    p.lineTo(x, y);
                    break;
                case 'V':
                    y = oy + number(s, pos);
                    p.lineTo(x, y);
                    break;
                case 'C': {
                    float x1 = ox + number(s, pos), y1 = oy + number(s, pos);
                    float x2 = ox + number(s, pos), y2 = oy + number(s, pos);
                    x = ox + number(s, pos);
                    y = oy + number(s, pos);
                    p.cubicTo(x1, y1, x2, y2, x, y);
                    ctrlX = x2;
                    ctrlY = y2;
                    break;
                }
                case 'S': {
                    // First control point is the reflection of the previous curve's second one.
                    boolean afterCurve = prev == 'C' || prev == 'S';
                    float x1 = afterCurve ? 2 * x - ctrlX : x, y1 = afterCurve ? 2 * y - ctrlY : y;
                    float x2 = ox + number(s, pos), y2 = oy + number(s, pos);
                    x = ox + number(s, pos);
                    y = oy + number(s, pos);
                    p.cubicTo(x1, y1, x2, y2, x, y);
                    ctrlX = x2;
                    ctrlY = y2;
                    break;
                }
                case 'Z':
                    p.close();
                    x = startX;
                    y = startY;
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported path command '" + cmd + "' in " + s);
            }
            prev = Character.toUpperCase(cmd);
        }
        return p;
    }

    private static void skipSeparators(String s, int[] pos) {
        while (pos[0] < s.length()) {
            char c = s.charAt(pos[0]);
            if (c != ' ' && c != ',' && c != '\t' && c != '\n' && c != '\r') break;
            pos[0]++;
        }
    }

    /** Reads one number; "1.5-2" is two numbers, ".5.5" is 0.5 and 0.5. */
    private static float number(String s, int[] pos) {
        skipSeparators(s, pos);
        int i = pos[0], n = s.length(), start = i;
        if (i < n && (s.charAt(i) == '-' || s.charAt(i) == '+')) i++;
        boolean dot = false;
        while (i < n) {
            char c = s.charAt(i);
            if (Character.isDigit(c)) {
                i++;
            } else if (c == '.' && !dot) {
                dot = true;
                i++;
            } else if ((c == 'e' || c == 'E') && i + 1 < n
                    && (Character.isDigit(s.charAt(i + 1)) || s.charAt(i + 1) == '-' || s.charAt(i + 1) == '+')) {
                i += 2;
                while (i < n && Character.isDigit(s.charAt(i))) i++;
                break;
            } else {
                break;
            }
        }
        if (i == start) throw new IllegalArgumentException("Number expected at " + start + " in " + s);
        pos[0] = i;
        return Float.parseFloat(s.substring(start, i));
    }
}
