/* Stand-in for the Hisign IVS face-liveness SDK (com.hisign.ivs.alg.FaceQuality): one frame's result: face problem, number of faces, face image. */
package com.hisign.ivs.alg;

import android.graphics.Bitmap;

public class FaceQuality {
    public FaceType faceType = FaceType.HS_FACE_TYPE_VALID;
    public int faceNum;
    public Bitmap faceImage;
}
