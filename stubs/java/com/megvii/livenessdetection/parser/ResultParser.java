package com.megvii.livenessdetection.parser;

import com.megvii.livenessdetection.Frame;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the face SDK (a closed SDK): reads a detector answer
 * {"faceQuality": q, "facePosition": [left, top, right, bottom]}; null when it holds no face.
 */
public class ResultParser {
    public static Frame.FaceInfo parse(String value) {
        try {
            JSONObject json = new JSONObject(value);
            JSONArray position = json.optJSONArray("facePosition");
            if (position == null || position.length() != 4) {
                return null;
            }
            Frame.FaceInfo info = new Frame.FaceInfo();
            info.faceQuality = (float) json.optDouble("faceQuality", 0);
            info.facePosition.set((float) position.getDouble(0), (float) position.getDouble(1),
                    (float) position.getDouble(2), (float) position.getDouble(3));
            return info;
        } catch (JSONException e) {
            return null;
        }
    }
}
