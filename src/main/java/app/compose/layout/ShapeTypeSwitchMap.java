/*
 * Holds one branch code per CropShape constant, indexed by ordinal and filled once when the class
 * loads; slots that are never set stay 0.
 */
package app.compose.layout;

import app.editimage.CropShape;

// Maps ShapeType ordinals to the crop branches of EditImageClickListener.
public abstract class ShapeTypeSwitchMap {
    public static final int[] $SwitchMap$app$editimage$ShapeType;

    static {
        // The writes below reach index 4, so an enum with fewer than five constants makes this
        // static initializer throw and the class fail to load.
        int[] is = new int[CropShape.values().length];
        try {
            CropShape shapeType = CropShape.PROFILE_TYPE_SHAPE;
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CropShape shapeType = CropShape.PROFILE_TYPE_SHAPE;
            is[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CropShape shapeType = CropShape.PROFILE_TYPE_SHAPE;
            is[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CropShape shapeType = CropShape.PROFILE_TYPE_SHAPE;
            is[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CropShape shapeType = CropShape.PROFILE_TYPE_SHAPE;
            is[2] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$editimage$ShapeType = is;
    }
}
