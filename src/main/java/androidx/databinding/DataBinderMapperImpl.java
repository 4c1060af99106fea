package androidx.databinding;

/**
 * Written for DataBindingUtil (the data-binding build generates this class; no file holds it): the
 * mapper DataBindingUtil binds inflated layouts with. The build generates it over the app's mapper,
 * com.Zaltalin.TgApp.DataBinderMapperImpl, which collects the modules' mappers; that one and most of
 * the module mappers don't build yet, so the module mappers that build are added here until it does:
 * the common module's (the web page screen) and the dialogs' (app.dialog: confirmation, single
 * button, full screen, not editable, duration picker and info dialogs), the diet's intake list's
 * (app.ui.editor) and the sign-up selectors' row's (app.login.adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zaltalin.common.DataBinderMapperImpl());
        addMapper(new app.dialog.DataBinderMapperImpl());
        addMapper(new app.ui.editor.DataBinderMapperImpl());
        addMapper(new app.login.adapters.DataBinderMapperImpl());
    }
}
