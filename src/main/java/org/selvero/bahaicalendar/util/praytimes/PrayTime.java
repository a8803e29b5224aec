/*
 * Names the daily prayer-time points in order from imsak through midnight.
 */
package org.selvero.bahaicalendar.util.praytimes;

public enum PrayTime {
    IMSAK,    //0
    FAJR,     //1
    SUNRISE,  //2
    DHUHR,    //3
    ASR,      //4
    SUNSET,   //5
    MAGHRIB,  //6
    ISHA,     //7
    MIDNIGHT
}
