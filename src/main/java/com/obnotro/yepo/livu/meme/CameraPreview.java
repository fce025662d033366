/*
 * A SurfaceView that shows a Camera's live preview on its own surface and lets the owning activity
 * swap in another camera. The constructor registers the view as its holder's callback, so
 * surfaceCreated attaches and starts whichever camera is stored at that moment, and surfaceChanged
 * restarts it through restartPreview. The camera field is the only state these methods share.
 * Nothing here releases a camera, and surfaceDestroyed does nothing.
 */
package com.obnotro.yepo.livu.meme;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private SurfaceHolder holder;
    private Camera camera;

    @SuppressWarnings("deprecation")
    public CameraPreview(Context context, Camera camera) {

        super(context);

        this.camera = camera;

        holder = getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

        try {

            if (camera != null) {

                // setPreviewDisplay can throw IOException; it is only logged, so the preview
                // simply stays off.
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            }

        } catch (IOException e) {

            Log.d("View", "Error setting camera preview: " + e.getMessage());
        }
    }

    @SuppressWarnings("deprecation")
    public void restartPreview(Camera camera) {

        // With no surface yet, the camera is only stored; surfaceCreated starts it later.
        if(holder.getSurface() == null) {

            setCamera(camera);
            return;
        }

        try {

            // Errors are swallowed so the new camera is still stored and attached even when the
            // old one is null or already released.
            this.camera.stopPreview();

        } catch (Exception e){
            // ignored
        }

        setCamera(camera);

        try {

            this.camera.setPreviewDisplay(holder);
            this.camera.startPreview();

        } catch (Exception e){

            Log.d("View", "Error starting camera preview: " + e.getMessage());
        }

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

        // Passes the stored camera, so a size or format change restarts the same camera rather
        // than switching.
        restartPreview(camera);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    public void setCamera(Camera camera) {

        this.camera = camera;
    }
}
