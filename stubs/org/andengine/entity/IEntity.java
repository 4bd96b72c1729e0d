/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

public interface IEntity {
	float getX();
	float getY();
	void setX(float pX);
	void setY(float pY);
	void setPosition(float pX, float pY);
	float getWidth();
	float getHeight();

	void setScale(float pScale);
	void setScale(float pScaleX, float pScaleY);
	void setRotation(float pRotation);
	float getRotation();
	void setAlpha(float pAlpha);
	float getAlpha();
	void setColor(float pRed, float pGreen, float pBlue);
	void setVisible(boolean pVisible);
	boolean isVisible();
	void setZIndex(int pZIndex);
	void setIgnoreUpdate(boolean pIgnoreUpdate);

	void attachChild(IEntity pEntity);
	boolean detachChild(IEntity pEntity);
	void detachChildren();
	boolean detachSelf();
	IEntity getParent();
	void setParent(IEntity pParent);
	boolean hasParent();
	int getChildCount();
	IEntity getChildByIndex(int pIndex);
	IEntity getLastChild();

	void registerUpdateHandler(IUpdateHandler pHandler);
	boolean unregisterUpdateHandler(IUpdateHandler pHandler);
	void clearUpdateHandlers();
	void registerEntityModifier(IEntityModifier pModifier);
	boolean unregisterEntityModifier(IEntityModifier pModifier);
	void clearEntityModifiers();

	void onUpdate(float pSecondsElapsed);
	void dispose();
	float[] convertSceneCoordinatesToLocalCoordinates(float pX, float pY);
}
