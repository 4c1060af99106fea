/*
 * Declares the weight screens' navigation destinations as constants created once at class load.
 * weightHistoryScreen takes no arguments. classicDetailScreen takes weight data, a delete flag and
 * an id, and weightProDetail takes only an id.
 */
package app.ui.actions;

import workout.template.ClassNavType;
import androidx.navigation.NavArgument;
import androidx.navigation.NavDestination;

import navtypes.ArgumentType;
import navtypes.NavArgumentValue;

import com.zalnerix.common.entities.uimodel.health.weight.WeightData;

import listutil.ListUtils;

public abstract class WeightScreenConfigs {
    public static final NavDestination weightHistoryScreen = new NavDestination(6, "weightHistoryScreen", null);
    public static final NavDestination classicDetailScreen;
    public static final NavDestination weightProDetail;
    
    static {
        ArgumentType idArgType;
        // idArgType is assigned inside this argument array and reused for weightProDetail, so both
        // destinations share one id type object. This statement must therefore stay first.
        classicDetailScreen = new NavDestination(4, "classicDetailScreen",
                ListUtils.listOf(new NavArgument[]{new NavArgument("WeightData", new ClassNavType(WeightData.class)),
                new NavArgument("CanDeleteWeight", NavArgumentValue.booleanType),
                new NavArgument("IdWeightData", idArgType = NavArgumentValue.idType)}));
        weightProDetail = new NavDestination(4, "weightProDetail",
                ListUtils.singletonListOf(new NavArgument("WeightHistoryId", idArgType)));
    }
}
