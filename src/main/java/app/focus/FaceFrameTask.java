/*
 * Feeds camera frames to a face detector and reports detection failures back to a
 * SuperFocusController, with each instance tagged by the session generation it was created for.
 * analyze checks that generation against the controller's sessionVersion under its lock and turns
 * the frame into a detector input. It then attaches success, failure and completion listeners, and
 * all three run on the controller's backgroundExecutor. Failures arrive in onFailure on a fresh
 * instance that carries the same generation. The class also serves apply_2, where owner is a
 * datatransport TransportContext and generation is stored as a next-request time, so the type held
 * in owner depends on which method is called.
 */
package app.focus;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;
import android.util.Log;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * owner is cast to SuperFocusController in analyze and onFailure and to TransportContext in
 * apply_2, so an instance must be built with the owner that matches the method it will be used
 * through.
 */
public final class FaceFrameTask implements ImageAnalysis.Analyzer, com.google.android.gms.tasks.OnFailureListener, k8.e_2 {
    public final long generation;
    public final Object owner;

    public FaceFrameTask(Object owner, long generation) {
        this.generation = generation;
        this.owner = owner;
    }

    public FaceFrameTask(SuperFocusController superFocusController, long generation) {
        this.owner = superFocusController;
        this.generation = generation;
    }

    @Override
    public void onFailure(Exception exception) {
        // A failure from a request whose generation no longer equals sessionVersion is dropped, so
        // a late result cannot change the status of a newer session.
        long requestGeneration = this.generation;
        SuperFocusController superFocusController = (SuperFocusController) this.owner;
        long currentSession;
        synchronized (superFocusController.lock) {
            currentSession = superFocusController.sessionVersion;
        }
        if (requestGeneration == currentSession) {
            long currentTime = System.currentTimeMillis();
            // 单次人脸分析失败不中断会话；日志与状态提示每 5 秒最多更新一次。
            if (currentTime - superFocusController.lastUpdateTime > 5000) {
                // Because the check is strictly greater than 5000, failures at 10000 and 13000 ms
                // produce one log, and the next log needs a failure after 15000 ms.
                superFocusController.lastUpdateTime = currentTime;
                Log.w("SuperFocus", "face analysis failed", exception);
                MutableStateFlow state = superFocusController.state;
                // This is a compare-and-set loop: if another writer changes the state between
                // getValue and compareAndSet, the loop rereads and reapplies the status instead of
                // overwriting that write.
                while (true) {
                    Object currentState = state.getValue();
                    SuperFocusCameraInfo currentService = (SuperFocusCameraInfo) currentState;
                    if (state.compareAndSet(currentState, SuperFocusCameraInfo.withStatus(currentService, null, null, "专注检测暂时不可用，正在自动重试", 7))) {
                        break;
                    }
                }
            }
        }
    }

    @Override
    public Object apply_2(Object obj) {
        long nextRequestMs = this.generation;
        // Upserts next_request_ms for this transport context by updating the row keyed by backend
        // name and priority, and inserts a row only when none matched.
        String table = "transport_contexts";
        String whereClause = "backend_name = ? and priority = ?";
        com.google.android.datatransport.runtime.TransportContext transportContext = (com.google.android.datatransport.runtime.TransportContext) this.owner;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(nextRequestMs));
        String[] whereArgs = new String[2];
        whereArgs[0] = transportContext.getBackendName();
        com.google.android.datatransport.Priority priority = transportContext.getPriority();
        // Priority is stored as the integer returned by n8.a_2.a, as text in the where clause and
        // as an Integer in the insert.
        whereArgs[1] = String.valueOf(n8.a_2.a(priority));
        // update returns the number of rows changed, and below 1 means the context has no row yet.
        // The insert then adds the key columns to the same ContentValues that already holds
        // next_request_ms.
        if (database.update(table, contentValues, whereClause, whereArgs) < 1) {
            String backendColumn = "backend_name";
            contentValues.put(backendColumn, transportContext.getBackendName());
            contentValues.put("priority", Integer.valueOf(n8.a_2.a(priority)));
            database.insert(table, (String) null, contentValues);
        }
        return null;
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        ca.a_2 inputImage;
        // A stale analyzer, whose generation differs from the current sessionVersion, closes the
        // frame and returns at once. Closing releases the frame so the analysis pipeline can
        // deliver later ones.
        long requestGeneration = this.generation;
        SuperFocusController superFocusController = (SuperFocusController) this.owner;
        long currentSession;
        synchronized (superFocusController.lock) {
            currentSession = superFocusController.sessionVersion;
        }
        if (requestGeneration != currentSession) {
            imageProxy.close();
            return;
        }
        Image image = imageProxy.getImage();
        if (image == null) {
            imageProxy.close();
            return;
        }
        int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
        // 旋转 90/270 度时宽高互换
        boolean upright = true;
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            upright = false;
        }
        // sourceWidth is the width after rotation: a 640x480 frame with rotation 90 gives 480. It
        // is handed to FaceListCallback together with the generation.
        int sourceWidth = upright ? imageProxy.getWidth() : imageProxy.getHeight();
        // The timestamp comes from the monotonic elapsedRealtime clock, which wall-clock changes
        // do not affect.
        long currentTimeMillis = SystemClock.elapsedRealtime();
        // t8.s_2.a receives each message with its condition. The conditions hold only for
        // rotations 0, 90, 180 and 270, and for formats 256 (JPEG) and 35 (YUV_420_888).
        t8.s_2.a("Invalid rotation. Only 0, 90, 180, 270 are supported currently.", rotationDegrees == 0 || rotationDegrees == 90 || rotationDegrees == 180 || rotationDegrees == 270);
        t8.s_2.a("Only JPEG and YUV_420_888 are supported now", image.getFormat() == 256 || image.getFormat() == 35);
        Image.Plane[] planes = image.getPlanes();
        int dataSize;
        // JPEG branch: the single plane's bytes are decoded into a bitmap, and for a non-zero
        // rotation the bitmap is redrawn through a matrix rotated by rotationDegrees. dataSize is
        // the encoded length.
        if (image.getFormat() == 256) {
            dataSize = image.getPlanes()[0].getBuffer().limit();
            t8.s_2.a("Only JPEG is supported now", image.getFormat() == 256);
            Image.Plane[] planes2 = image.getPlanes();
            if (planes2 == null || planes2.length != 1) {
                throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
            }
            ByteBuffer buffer = planes2[0].getBuffer();
            ((Buffer) buffer).rewind();
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            int length = data.length;
            Bitmap decodedBitmap = BitmapFactory.decodeByteArray(data, 0, length);
            int width = decodedBitmap.getWidth();
            int height = decodedBitmap.getHeight();
            if (rotationDegrees == 0) {
                inputImage = new ca.a_2(Bitmap.createBitmap(decodedBitmap, 0, 0, width, height));
            } else {
                Matrix matrix = new Matrix();
                matrix.postRotate((float) rotationDegrees);
                inputImage = new ca.a_2(Bitmap.createBitmap(decodedBitmap, 0, 0, width, height, matrix, true));
            }
        } else {
            // YUV branch: each non-null plane buffer is rewound so reading starts at position 0.
            // The rotation is passed along rather than applied to the pixels.
            for (Image.Plane plane : planes) {
                if (plane.getBuffer() != null) {
                    ((Buffer) plane.getBuffer()).rewind();
                }
            }
            inputImage = new ca.a_2(image, image.getWidth(), image.getHeight(), rotationDegrees);
            // dataSize takes a 4:2:0 frame as 1.5 times the first plane, so a limit of 307200
            // bytes gives 460800.
            dataSize = (image.getPlanes()[0].getBuffer().limit() * 3) / 2;
        }
        ca.a_2.a(image.getFormat(), 5, currentTimeMillis, image.getHeight(), image.getWidth(), dataSize, rotationDegrees);
        ga.a_2 faceDetector = superFocusController.faceDetector;
        com.google.android.gms.tasks.Task task = null;
        // Under the detector's monitor one of three tasks is made: one already failed with code 14
        // when V is set, one already failed with code 3 when d or e is under 32, or the one
        // returned by W.a. In every case a Task exists, so the listener setup below runs the same
        // way.
        synchronized (faceDetector) {
            if (faceDetector.V.get()) {
                w9.a_2 detectorException = new w9.a_2("This detector is already closed!", 14);
                com.google.android.gms.tasks.TaskCompletionSource taskObj = new com.google.android.gms.tasks.TaskCompletionSource();
                taskObj.setException(detectorException);
                task = taskObj.getTask();
            } else {
                if (inputImage.d < 32 || inputImage.e < 32) {
                    w9.a_2 detectorException2 = new w9.a_2("InputImage width and height should be at least 32!", 3);
                    com.google.android.gms.tasks.TaskCompletionSource taskObj2 = new com.google.android.gms.tasks.TaskCompletionSource();
                    taskObj2.setException(detectorException2);
                    task = taskObj2.getTask();
                } else {
                    ga.a_2 faceDetector2 = faceDetector;
                    com.google.android.gms.tasks.Task task2 = faceDetector2.W.a(faceDetector2.Y, new da.e_2(faceDetector2, inputImage), (com.google.android.gms.tasks.CancellationToken) faceDetector2.X.V);
                    task = task2;
                }
            }
        }
        // 依次注册成功、失败与完成回调，均在后台执行器上运行。
        ExecutorService successExecutor = superFocusController.backgroundExecutor;
        // The success path goes through FaceListCallback, which receives the generation, the
        // controller and the sourceWidth computed above.
        FaceListCallback resultHandler = new FaceListCallback(requestGeneration, superFocusController, sourceWidth);
        b8.b_2 successListener = new b8.b_2(16, resultHandler);
        com.google.android.gms.tasks.OnSuccessListener successEntry = (com.google.android.gms.tasks.OnSuccessListener) successListener;
        task.addOnSuccessListener((Executor) successExecutor, successEntry);
        ExecutorService failureExecutor = superFocusController.backgroundExecutor;
        // Failures come back to a new FaceFrameTask holding the same generation, so onFailure
        // applies the same staleness check as analyze.
        FaceFrameTask failureListener = new FaceFrameTask((Object) superFocusController, requestGeneration);
        com.google.android.gms.tasks.OnFailureListener failureEntry = failureListener;
        task.addOnFailureListener(failureExecutor, failureEntry);
        ExecutorService completeExecutor = superFocusController.backgroundExecutor;
        // On this path analyze never closes imageProxy itself. The proxy goes to the completion
        // listener, which a Task calls on both success and failure.
        b8.b_2 completeListener = new b8.b_2(17, imageProxy);
        com.google.android.gms.tasks.OnCompleteListener completeEntry = (com.google.android.gms.tasks.OnCompleteListener) completeListener;
        task.addOnCompleteListener((Executor) completeExecutor, completeEntry);
    }
}
