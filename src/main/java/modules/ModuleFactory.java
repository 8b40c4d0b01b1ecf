/*
 * Each instance serves one binding. get() reads its single dependency and either builds the Room
 * database (case 0), takes one DAO from a database (cases 1 to 4), or returns the application
 * context (any other case). Nothing is cached here.
 */
package modules;

import android.app.Application;
import android.content.Context;
import androidx.room.Room;
import com.daltaza.editor.data.database.AppDatabase;
import javax.inject.Provider;

/**
 * One binding of a module, built from one dependency; the case picks the binding: 5 the
 * application context, 0 the Room database, 1 to 4 its DAOs.
 */
public final class ModuleFactory implements Provider {
    public final Object module;
    public final Provider dependency;
    public final int caseIndex;

    public ModuleFactory(Object module, Provider dependency, int caseIndex) {
        this.module = module;
        this.dependency = dependency;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object get() {
        switch (caseIndex) {
            case 0:
                // Every get() builds a new database named app_database; nothing in this class
                // keeps one instance.
                return Room.databaseBuilder((Context) dependency.get(), AppDatabase.class, "app_database").build();
            case 1:
                // Cases 1 to 4 need the dependency to yield an AppDatabase, not a Context.
                return ((AppDatabase) dependency.get()).generatedPhotoDao();
            case 2:
                return ((AppDatabase) dependency.get()).generationProgressDao();
            case 3:
                return ((AppDatabase) dependency.get()).paywallBgImageDao();
            case 4:
                return ((AppDatabase) dependency.get()).userPhotoDao();
            default:
                // The default covers 5 and any other unlisted index; the dependency must be an
                // Application.
                return ((Application) dependency.get()).getApplicationContext();
        }
    }
}
