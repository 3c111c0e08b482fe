/*
 * Turns a list of detected faces into one focus sample for the controller's tracker, and ignores
 * callbacks that belong to an older session version. The largest face is chosen. Its eye
 * probabilities, head angles and width relative to the frame are packed into a
 * SuperFocusFaceSample. The tracker's update is then added to the running quality under the
 * controller's lock, new camera state is published, and quality is persisted at most about once
 * per second.
 */
package app.focus

import app.core.StoredSuperQuality

class FaceListCallback(
    val timestamp: Long,
    val cameraTask: SuperFocusController,
    val frameWidth: Int,
) : (List<ea.a_2>) -> Unit {
    override operator fun invoke(faces: List<ea.a_2>) {
        // 检查是否为当前会话的回调
        val currentVersion = synchronized(cameraTask.lock) { cameraTask.sessionVersion }
        // timestamp holds the session version captured when this callback was created; once
        // reset() raises the version, late callbacks do nothing.
        val isCurrentSession = timestamp == currentVersion
        if (isCurrentSession) {
            // 选择最大的人脸
            var selectedFace: ea.a_2? = null
            var maxArea = 0
            if (faces.isNotEmpty()) {
                for (face in faces) {
                    val area = face.a.width() * face.a.height()
                    // The null check lets the first face win even with zero area, and only a
                    // strictly larger area replaces it, so ties keep the earlier face; areas 100,
                    // 200, 200 select the second face.
                    if (selectedFace == null || area > maxArea) {
                        selectedFace = face
                        maxArea = area
                    }
                }
            }

            val currentTime = System.currentTimeMillis()
            val sample = if (selectedFace == null) {
                // 没有检测到人脸的情况
                SuperFocusFaceSample(
                    faceDetected = false,
                    leftEyeOpenProbability = null,
                    rightEyeOpenProbability = null,
                    headYawDegrees = 0f,
                    headPitchDegrees = 0f,
                    faceWidthRatio = null,
                )
            } else {
                // 检测到人脸的情况
                val leftEyeOpen = if (selectedFace.e < 0f || selectedFace.e > 1f) {
                    // 概率超出范围，视为无效
                    null
                } else {
                    selectedFace.d
                }
                // A probability outside 0..1 becomes null rather than being clamped.
                val rightEyeOpen = if (selectedFace.c < 0f || selectedFace.c > 1f) {
                    // 概率超出范围，视为无效
                    null
                } else {
                    selectedFace.c
                }
                // 计算人脸宽度比例
                val faceWidthRatio = if (frameWidth > 0) selectedFace.a.width().toFloat() / frameWidth else null
                // faceWidthRatio is null when frameWidth is zero or negative; a 160px-wide face in
                // a 640px frame gives 0.25.
                SuperFocusFaceSample(
                    faceDetected = true,
                    leftEyeOpenProbability = leftEyeOpen,
                    rightEyeOpenProbability = rightEyeOpen,
                    headYawDegrees = selectedFace.g,
                    headPitchDegrees = selectedFace.f,
                    faceWidthRatio = faceWidthRatio,
                )
            }

            // 更新指标
            val update = synchronized(cameraTask.lock) { cameraTask.focusTracker.update(sample, currentTime) }
            // When the tracker returns null, neither quality nor state is touched for this frame.
            if (update != null) {
                // 更新专注质量
                val averageQuality = synchronized(cameraTask.lock) {
                    // A new StoredSuperQuality replaces the old one with the sample added to the
                    // sum and the count raised by one, and the average is read inside the same
                    // lock so it matches this update.
                    cameraTask.quality = StoredSuperQuality(
                        cameraTask.quality.sum + update.qualitySample,
                        cameraTask.quality.sampleCount + 1,
                    )
                    cameraTask.quality.average
                }

                // 发送状态更新
                cameraTask.state.value = SuperFocusCameraInfo(
                    metrics = update.metrics,
                    averageQuality = averageQuality,
                    scanState = ScanState.IDLE,
                )

                // 距上次保存超过一秒时保存专注质量
                if (currentTime - cameraTask.lastSaveTimeMillis >= 1000L) {
                    // persistQuality stamps lastSaveTimeMillis itself, so the one-second gap is
                    // measured from the last persist call.
                    cameraTask.persistQuality()
                }
            }
        }
    }
}
