/*
 * Converts date strings between a day-month-year form and a year-month-day form by slicing fixed
 * character positions and rejoining the parts with hyphens.
 */
package GlobalFunctions;

public class Databasehelper {
    public String ConvertToSQLiteDate(String strdate) {
        try {
            String yyyy, mm, dd ="";

            // Characters 6 to 9 give the year, 3 to 4 the month and 0 to 1 the day; characters 2
            // and 5 are dropped whatever they are.
            yyyy = (strdate.substring(6,10)).toString();
            mm = (strdate.substring(3,5)).toString();
            dd= (strdate.substring(0,2)).toString();
            strdate = yyyy+"-"+mm+"-"+dd;
            return  strdate;
        } catch (Exception ex) {

        }

        // Reached when slicing throws, as on null or fewer than ten characters, so the input comes
        // back unchanged.
        return strdate;
    }
    public static String ConvertToDate(String strdate) {
        try {
            if(strdate!=null && !strdate.isEmpty()){
                String yyyy, mm, dd ="";
                dd= (strdate.substring(8,10)).toString();
                mm = (strdate.substring(5,7)).toString();
                yyyy = (strdate.substring(0,4)).toString();
                strdate = dd+"-"+mm+"-"+yyyy;
                return  strdate;
            }
            return null;

        } catch (Exception ex) {

        }

        return strdate;
    }
}
