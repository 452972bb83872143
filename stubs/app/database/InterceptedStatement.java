// Stand-in for Room's QueryInterceptorStatement (package-private in room-runtime): the statement's SQL, its arguments and the query callback.
package app.database;

import androidx.room.RoomDatabase;

import java.util.List;

public class InterceptedStatement {
    public RoomDatabase.QueryCallback queryCallback;
    public String sql;
    public List<Object> arguments;
}
