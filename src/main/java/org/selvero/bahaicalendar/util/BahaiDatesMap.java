/*
 * Looks up Persian date strings in a map of Persian-to-Bahá'í dates that is filled from a raw
 * resource. getInstance builds one shared object that keeps the first context it is given. The
 * first lookup reads the whole resource and splits it into lines, then splits each line at commas
 * into a key and a value. Later lookups reuse the filled map.
 */
package org.selvero.bahaicalendar.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.selvero.bahaicalendar.R;

public class BahaiDatesMap {

    private static BahaiDatesMap instance;
    private static Context sContext;
    private static Map<String, String> bahaiDatesMap;

    private BahaiDatesMap(Context context){
        sContext = context;
        bahaiDatesMap = new HashMap<>();
    }

    private String readFromFile() {
        InputStream inputStream =  sContext.getResources().openRawResource(R.raw.dates);
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        StringBuilder stringBuilder = new StringBuilder();
        String receiveString ;
        String ret = null;
        try (bufferedReader) {
            // readLine drops line endings, so one newline is appended per line for fillMap to
            // split on.
            while ( (receiveString = bufferedReader.readLine()) != null ) {
                stringBuilder.append(receiveString);
                stringBuilder.append('\n');
            }
            ret = stringBuilder.toString();
        }
        catch (IOException e) {

        }
        return ret;
    }

    public static BahaiDatesMap getInstance( Context context){
        // Later calls return the same object and ignore their context.
        if ( instance == null ){
            instance =  new BahaiDatesMap(context);
        }
        return instance;
    }


    public String getBahaiDateFromPersianDate( String persianDate){
        if ( bahaiDatesMap.isEmpty() ){
            fillMap();
        }
        return bahaiDatesMap.get(persianDate);

    }

    private void fillMap(){
        String[] lines =  readFromFile().split("\n");
        for ( int i =0 ; i<lines.length ; i++ ){
            String[] keyValue = lines[i].split(",");
            // For a line "a,b,c", key "a" maps to "b"; a repeated key keeps the later line's
            // value.
            bahaiDatesMap.put( keyValue[0], keyValue[1]);
        }
    }

}
