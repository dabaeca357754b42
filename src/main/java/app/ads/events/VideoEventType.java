package app.ads.events;

/**
 * Video event types.
 */
public enum VideoEventType
{
    /** Used to describe viewability events from a javascript Ad Session */
    impression,

    /** Used to describe the start of playout where the ad was shown to the user */
    start,

    /** Used to describe an event fired when playback has reached the first quartile of media */
    firstQuartile,

    /** Used to describe an event fired when playback has reached the midpoint quartile of media */
    midpoint,

    /** Used to describe an event fired when playback has reached the third quartile of media */
    thirdQuartile,

    /** Used to describe an event fired when playback has reached the end of media */
    complete,

    /** Used to describe when playback has paused  */
    pause,

    /** Used to describe when playback has resumed */
    resume,

    /** Used to describe when player drops ready state */
    bufferStart,

    /** Used to describe when player recovers from ready state drop */
    bufferEnd,

    /** Used to describe a change in volume from 0, to some value > 0 */
    volumeChangeOn,

    /** Used to describe a change in volume to 0. */
    volumeChangeOff,

    /** Used skip event. */
    skipped,

    /** Used get the video finish event. */
    finish
}
