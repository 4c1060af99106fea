package icebreaker;

import fh.e_2;

public final class PostIcebreakerContinuation extends hh.c_2 {
    public final IcebreakerRemoteSource owner;
    public int resultState;
    public Object result;

    public PostIcebreakerContinuation(IcebreakerRemoteSource source, e_2 c) {
        super(c);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flags that the suspended call is being resumed.
        this.resultState |= 0x80000000;
        return owner.postIcebreaker(null, this);
    }
}
