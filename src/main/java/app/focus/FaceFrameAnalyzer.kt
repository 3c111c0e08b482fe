package app.focus

/** The frame analyzer of the front-camera bind: FaceFrameTask(controller, sessionVersion). */
typealias FaceFrameAnalyzer = FaceFrameTask

/** The face-analysis thread factory (kind 0 is the Super Focus thread). */
typealias FaceThreadFactory = NamedThreadFactory
